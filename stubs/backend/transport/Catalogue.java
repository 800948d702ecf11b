// Part of the stand-in for the app's transport web service (see TransportServer): the timetable it
// serves, read from catalogue.json.
package transport;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Aimags with their stops, companies, buses, and directions with their departures. Field names
 * follow the JSON file. A departure runs on the listed week days (every day when none are listed)
 * and can be booked on the {@code booking_days} days after today.
 *
 * <p>One departure on one day is a trip (the app's "dispatcher"); its id is
 * {@code epochDay * 100 + departure id}, so any trip can be found again from its id alone.
 */
final class Catalogue {

    /** Ulaanbaatar: aimag 22 with its one stop 22; the app sends it as 0 in some paths. */
    static final int UB = 22;

    static final class Aimag { int id; String aimag_name; List<Stop> stops = new ArrayList<>(); }
    static final class Stop { int id; String stop_name; }
    static final class Company { int id; String name; String phone; }
    static final class Bus {
        int id; String car_number; String model_name; int car_type_id; String car_type_name;
        int sitcount; String driver_name; int company_id;
    }
    static final class Place { int aimag; int stop; }
    static final class Direction {
        int id; String name; Place from; Place to;
        int price; int childprice; int insurance; int childinsurance; int adult_fee; int child_fee;
        List<Departure> departures = new ArrayList<>();
    }
    static final class Departure {
        int id; String time; int bus; List<String> days = new ArrayList<>();
        transient Direction direction;

        boolean runsOn(LocalDate day) {
            return days.isEmpty() || days.contains(day.getDayOfWeek().name());
        }
    }

    /** One departure on one day. */
    record Trip(int id, Direction direction, Departure departure, Bus bus, LocalDateTime leaves) { }

    int booking_days;
    List<Aimag> aimags = new ArrayList<>();
    List<Company> companies = new ArrayList<>();
    List<Bus> buses = new ArrayList<>();
    List<Direction> directions = new ArrayList<>();

    private final transient Map<Integer, Departure> departures = new HashMap<>();

    static Catalogue load(Path file) throws IOException {
        Catalogue c;
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            c = new Gson().fromJson(in, Catalogue.class);
        }
        if (c == null) throw new IllegalStateException("empty catalogue " + file);
        c.link();
        return c;
    }

    /** Checks the references between the lists and indexes the departures. */
    private void link() {
        if (aimag(UB) == null || stop(UB) == null) throw new IllegalStateException("catalogue lacks Ulaanbaatar (22)");
        for (Direction d : directions) {
            for (Place p : List.of(d.from, d.to)) {
                if (aimag(p.aimag) == null || !aimag(p.aimag).stops.contains(stop(p.stop)))
                    throw new IllegalStateException("direction " + d.id + ": stop " + p.stop + " is not in aimag " + p.aimag);
            }
            for (Departure dep : d.departures) {
                if (dep.id < 1 || dep.id > 99 || departures.put(dep.id, dep) != null)
                    throw new IllegalStateException("departure ids must be unique and 1..99: " + dep.id);
                if (bus(dep.bus) == null || company(bus(dep.bus).company_id) == null)
                    throw new IllegalStateException("departure " + dep.id + ": unknown bus or company");
                dep.days.forEach(DayOfWeek::valueOf);
                LocalTime.parse(dep.time);
                dep.direction = d;
            }
        }
    }

    /** Aimag or stop id as the app sends it: 0 stands for Ulaanbaatar's 22. */
    static int place(String id) {
        int n = Integer.parseInt(id.trim());
        return n == 0 ? UB : n;
    }

    Aimag aimag(int id) {
        return aimags.stream().filter(a -> a.id == id).findFirst().orElse(null);
    }

    Stop stop(int id) {
        return aimags.stream().flatMap(a -> a.stops.stream()).filter(s -> s.id == id).findFirst().orElse(null);
    }

    Bus bus(int id) {
        return buses.stream().filter(b -> b.id == id).findFirst().orElse(null);
    }

    Company company(int id) {
        return companies.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    Direction direction(int id) {
        return directions.stream().filter(d -> d.id == id).findFirst().orElse(null);
    }

    /** Directions leaving the given stop of the given aimag. */
    List<Direction> directionsFrom(int aimag, int stop) {
        return directions.stream().filter(d -> d.from.aimag == aimag && d.from.stop == stop).toList();
    }

    /** The days after today on which seats can be booked. */
    List<LocalDate> bookingDays() {
        LocalDate today = LocalDate.now();
        List<LocalDate> days = new ArrayList<>();
        for (int i = 1; i <= booking_days; i++) days.add(today.plusDays(i));
        return days;
    }

    boolean bookable(Trip trip) {
        return bookingDays().contains(trip.leaves().toLocalDate());
    }

    /** The trips of a direction on one day, by time of departure. */
    List<Trip> trips(Direction d, LocalDate day) {
        return d.departures.stream()
                .filter(dep -> dep.runsOn(day))
                .map(dep -> trip((int) day.toEpochDay() * 100 + dep.id))
                .sorted(Comparator.comparing(Trip::leaves))
                .toList();
    }

    /** The trip with this id, or null when its departure does not run that day. */
    Trip trip(int id) {
        Departure dep = id > 0 ? departures.get(id % 100) : null;
        LocalDate day = LocalDate.ofEpochDay(id / 100);
        if (dep == null || !dep.runsOn(day)) return null;
        return new Trip(id, dep.direction, dep, bus(dep.bus), day.atTime(LocalTime.parse(dep.time)));
    }
}
