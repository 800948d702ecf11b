// Stands in for the app's transport web service (network/Const.baseUrl, network/ApiService), which
// cannot be had here. It serves the calls the app makes, on loopback, from its own catalogue
// (catalogue.json) and its own bookings kept in memory; nothing is canned. See shared/backend.md.
package transport;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * The transport web service on 127.0.0.1.
 *
 * <p>A seat is taken once {@code sso} holds it for a machine: the hold is a ticket. {@code pos}
 * fills in the passengers of a machine's held tickets; the tickets of one {@code pos} call form a
 * booking. {@code qti} makes a QPay bill for a booking (the one holding its ticket_id, else the
 * machine's latest), and the bill stays unpaid: only {@link #markPaid} pays it, which makes the
 * booking's tickets sold and gives each its receipt. {@code rtd}/{@code rtd1} list the sold trips
 * and tickets of a machine. {@code cso} frees a machine's held or booked (unpaid) seat.
 */
public final class TransportServer {

    private static final DateTimeFormatter APP_TIME = DateTimeFormatter.ofPattern("M/d/yyyy h:mm:ss a", Locale.ENGLISH);
    private static final DateTimeFormatter APP_DAY = DateTimeFormatter.ofPattern("M/d/yyyy", Locale.ENGLISH);
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[][] BANKS = {
            {"Khan bank", "khanbank"}, {"State bank", "statebank"}, {"Xac bank", "xacbank"},
            {"Trade and Development bank", "tdbbank"}, {"Most money", "most"}};

    private enum State { HELD, BOOKED, SOLD }

    private static final class Ticket {
        final String id; final int trip; final int seat; final String machine;
        State state = State.HELD;
        int booking;
        String lname = "", fname = "", register = "", isChild = "0", settlementNum = "";
        int total, price92, price8, insurance, edouDuty;
        String billId = "", lottery = "", qrdata = "", ticketQrdata = "";

        Ticket(String id, int trip, int seat, String machine) {
            this.id = id; this.trip = trip; this.seat = seat; this.machine = machine;
        }
    }

    private static final class Invoice {
        final String id; final String machine; final int booking;
        boolean paid;

        Invoice(String id, String machine, int booking) {
            this.id = id; this.machine = machine; this.booking = booking;
        }
    }

    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Catalogue catalogue;
    private final Map<String, Ticket> tickets = new LinkedHashMap<>();
    private final Map<String, Invoice> invoices = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> devices = new LinkedHashMap<>();
    private int nextTicket = 10001, nextBooking = 1, nextInvoice = 500001, nextReceipt = 1;
    private HttpServer server;

    /** Reads the catalogue from {@code stubs/backend/catalogue.json} under the working directory. */
    public TransportServer() throws IOException {
        this(Path.of("stubs", "backend", "catalogue.json"));
    }

    public TransportServer(Path catalogueFile) throws IOException {
        this.catalogue = Catalogue.load(catalogueFile);
    }

    /** Listens on 127.0.0.1 at the port given, 0 for any free port. */
    public synchronized TransportServer start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Base URL for Retrofit, ending in "/". */
    public synchronized String baseUrl() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Pays a bill made by {@code qti}, as the payer's bank would: the booking's tickets become
     * sold. Returns false for an unknown or already paid bill.
     */
    public synchronized boolean markPaid(String invoiceId) {
        Invoice invoice = invoices.get(invoiceId);
        if (invoice == null || invoice.paid) return false;
        // Nothing from a bank or from QPay reaches this server, so a bill becomes paid only when
        // the caller invokes markPaid.
        invoice.paid = true;
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        for (Ticket t : tickets.values()) {
            if (t.booking != invoice.booking || t.state != State.BOOKED || !t.machine.equals(invoice.machine)) continue;
            int n = nextReceipt++;
            t.state = State.SOLD;
            t.billId = today + String.format("%08d", n);
            t.lottery = String.format("AA %08d", n);
            t.qrdata = "billId=" + t.billId + ";date=" + today + ";amount=" + (t.total + t.insurance) + ";vat=" + t.price8;
            t.ticketQrdata = "ticket=" + t.id + ";trip=" + t.trip + ";seat=" + t.seat;
        }
        return true;
    }

    /** What {@code rd} registered for a machine (machine_ID, os, fcm_token), or null. */
    public synchronized Map<String, String> device(String machineId) {
        Map<String, String> d = devices.get(machineId);
        return d == null ? null : Map.copyOf(d);
    }

    /** Seats a machine holds and has not paid for yet, by trip (dispatcher) id. */
    public synchronized Map<Integer, List<Integer>> heldSeats(String machineId) {
        return tickets.values().stream()
                .filter(t -> t.machine.equals(machineId) && t.state != State.SOLD)
                .collect(Collectors.groupingBy(t -> t.trip, TreeMap::new,
                        Collectors.mapping(t -> t.seat, Collectors.toList())));
    }

    /** Ids of the bills {@code qti} made for a machine, oldest first. */
    public synchronized List<String> invoiceIds(String machineId) {
        return invoices.values().stream().filter(i -> i.machine.equals(machineId)).map(i -> i.id).toList();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        TransportServer s = args.length > 1 ? new TransportServer(Path.of(args[1])) : new TransportServer();
        System.out.println("transport stand-in at " + s.start(port).baseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            String[] path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            JsonObject body = null;
            if (ex.getRequestMethod().equals("POST")) {
                JsonElement parsed = new JsonParser().parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (!parsed.isJsonObject()) throw bad("body must be a JSON object");
                body = parsed.getAsJsonObject();
            }
            synchronized (this) {
                answer = route(ex.getRequestMethod(), path, body);
            }
        } catch (HttpError e) {
            status = e.status;
            answer = error(e.getMessage());
        } catch (RuntimeException e) {   // malformed JSON, wrong types, bad numbers
            status = 400;
            answer = error(e.toString());
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private JsonElement route(String method, String[] p, JsonObject body) {
        String call = p[0];
        switch (call) {
            case "aimag": expect(method, "GET", p, 1); return aimags();
            case "stop": expect(method, "GET", p, 2); return stops(Catalogue.place(p[1]));
            case "DAimag": expect(method, "GET", p, 3); return destinationAimags(Catalogue.place(p[1]), Catalogue.place(p[2]));
            case "Dstops": expect(method, "GET", p, 4); return destinationStops(Catalogue.place(p[1]), Catalogue.place(p[2]), Catalogue.place(p[3]));
            case "return_dispatcher_date": expect(method, "GET", p, 5);
                return leaveDays(Catalogue.place(p[1]), Catalogue.place(p[2]), Catalogue.place(p[3]), Catalogue.place(p[4]));
            case "return_empty_seat": expect(method, "GET", p, 2); return emptySeats(trip(p[1], false));
            case "return_dispatcher_time": expect(method, "POST", p, 1); return trips(body);
            case "sso": expect(method, "POST", p, 1); return hold(body);
            case "cso": expect(method, "POST", p, 1); return release(body);
            case "pos": expect(method, "POST", p, 1); return book(body);
            case "rd": expect(method, "POST", p, 1); return register(body);
            case "qti": expect(method, "POST", p, 1); return bill(body);
            case "rtd": expect(method, "POST", p, 1); return soldTrips(body);
            case "rtd1": expect(method, "POST", p, 1); return soldTickets(body);
            default: throw new HttpError(404, "no call " + call);
        }
    }

    private static void expect(String method, String wanted, String[] path, int segments) {
        if (path.length != segments) throw new HttpError(404, "expected " + (segments - 1) + " path parameters");
        if (!method.equals(wanted)) throw new HttpError(405, path[0] + " takes " + wanted);
    }

    // ---- places and timetable ----

    private JsonArray aimags() {
        JsonArray out = new JsonArray();
        catalogue.aimags.forEach(a -> out.add(aimagJson(a)));
        return out;
    }

    private JsonArray stops(int aimagId) {
        JsonArray out = new JsonArray();
        aimag(aimagId).stops.forEach(s -> out.add(stopJson(s)));
        return out;
    }

    private JsonArray destinationAimags(int fromAimag, int fromStop) {
        List<Catalogue.Direction> directions = directionsFrom(fromAimag, fromStop);
        JsonArray out = new JsonArray();
        for (Catalogue.Aimag a : catalogue.aimags) {
            if (directions.stream().anyMatch(d -> d.to.aimag == a.id)) out.add(aimagJson(a));
        }
        return out;
    }

    private JsonArray destinationStops(int fromAimag, int fromStop, int toAimag) {
        List<Catalogue.Direction> directions = directionsFrom(fromAimag, fromStop);
        JsonArray out = new JsonArray();
        for (Catalogue.Stop s : aimag(toAimag).stops) {
            if (directions.stream().anyMatch(d -> d.to.aimag == toAimag && d.to.stop == s.id)) out.add(stopJson(s));
        }
        return out;
    }

    /** One entry per direction and day with a departure. */
    private JsonArray leaveDays(int fromAimag, int fromStop, int toAimag, int toStop) {
        checkStop(toAimag, toStop);
        JsonArray out = new JsonArray();
        for (LocalDate day : catalogue.bookingDays()) {
            for (Catalogue.Direction d : directionsFrom(fromAimag, fromStop)) {
                if (d.to.aimag != toAimag || d.to.stop != toStop || catalogue.trips(d, day).isEmpty()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("direction_id", d.id);
                o.addProperty("leave_day", day.atStartOfDay().format(APP_TIME));
                out.add(o);
            }
        }
        return out;
    }

    private JsonArray trips(JsonObject body) {
        Catalogue.Direction d = catalogue.direction(Integer.parseInt(str(body, "direction_id")));
        if (d == null) throw new HttpError(404, "no direction " + str(body, "direction_id"));
        if (Catalogue.place(str(body, "from_aimag_id")) != d.from.aimag || Catalogue.place(str(body, "from_stop_id")) != d.from.stop
                || Catalogue.place(str(body, "to_aimag_id")) != d.to.aimag || Catalogue.place(str(body, "to_stop_id")) != d.to.stop)
            throw bad("the stops do not belong to direction " + d.id);
        String day = str(body, "leave_day").trim().split(" ")[0];
        JsonArray out = new JsonArray();
        for (Catalogue.Trip t : catalogue.trips(d, LocalDate.parse(day, APP_DAY))) {
            if (catalogue.bookable(t)) out.add(tripJson(t));
        }
        return out;
    }

    private JsonArray emptySeats(Catalogue.Trip trip) {
        JsonArray out = new JsonArray();
        for (int seat = 1; seat <= trip.bus().sitcount; seat++) {
            if (ticketAt(trip.id(), seat) == null) out.add(seat);
        }
        return out;
    }

    // ---- seats, passengers, bills ----

    /** sso: one {status, ticket_id} per seat asked, in order; "Success" when the seat is now this machine's. */
    private JsonArray hold(JsonObject body) {
        Catalogue.Trip trip = trip(str(body, "DispatcherID"), true);
        String machine = required(body, "Machine_ID");
        if (body.has("Direction_ID") && Integer.parseInt(str(body, "Direction_ID")) != trip.direction().id)
            throw bad("trip " + trip.id() + " is not on direction " + str(body, "Direction_ID"));
        JsonElement seats = body.get("seat_no");
        if (seats == null || seats.isJsonNull()) throw bad("missing seat_no");
        JsonArray asked = seats.isJsonArray() ? seats.getAsJsonArray() : single(seats);
        JsonArray out = new JsonArray();
        for (JsonElement e : asked) {
            int seat = Integer.parseInt(e.getAsString().trim());
            Ticket t = ticketAt(trip.id(), seat);
            String status = "Success";
            if (seat < 1 || seat > trip.bus().sitcount) {
                status = "No such seat";
            } else if (t == null) {
                t = new Ticket(String.valueOf(nextTicket++), trip.id(), seat, machine);
                tickets.put(t.id, t);
            } else if (!t.machine.equals(machine) || t.state != State.HELD) {
                status = "Seat taken";
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            o.addProperty("ticket_id", status.equals("Success") ? t.id : "");
            out.add(o);
        }
        return out;
    }

    /** cso: frees the seat when this machine holds it unpaid; answers the seats freed. */
    private JsonArray release(JsonObject body) {
        Catalogue.Trip trip = trip(str(body, "DispatcherID"), false);
        String machine = str(body, "Machine_ID");
        int seat = Integer.parseInt(str(body, "seat_no").trim());
        Ticket t = ticketAt(trip.id(), seat);
        JsonArray out = new JsonArray();
        if (t != null && t.machine.equals(machine) && t.state != State.SOLD) {
            tickets.remove(t.id);
            out.add(seat);
        }
        return out;
    }

    /** pos: the passengers of this machine's held seats; all of them make one booking. */
    private JsonElement book(JsonObject body) {
        String machine = required(body, "machine_ID");
        JsonObject info = object(body, "dispatcher_info");
        Catalogue.Trip trip = trip(str(info, "dispatcher_id"), false);
        JsonElement details = body.get("passenger_details");
        if (details == null || !details.isJsonArray() || details.getAsJsonArray().size() == 0)
            throw bad("passenger_details must be a non-empty array");
        List<Ticket> found = new ArrayList<>();
        List<JsonObject> passengers = new ArrayList<>();
        List<int[]> amounts = new ArrayList<>();
        for (JsonElement e : details.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            Ticket t = p.has("ticket_id") ? tickets.get(str(p, "ticket_id"))
                    : ticketAt(trip.id(), Integer.parseInt(str(p, "seat_no").trim()));
            if (t == null || t.trip != trip.id() || !t.machine.equals(machine) || t.state == State.SOLD || found.contains(t))
                throw new HttpError(409, "passenger " + (found.size() + 1) + " has no seat held by this machine on trip " + trip.id());
            found.add(t);
            passengers.add(p);
            amounts.add(new int[]{amount(p, "total"), amount(p, "price92"), amount(p, "price8"),
                    amount(p, "insurance"), amount(p, "edou_duty")});
        }
        int booking = nextBooking++;   // everything checked: now change the tickets
        for (int i = 0; i < found.size(); i++) {
            Ticket t = found.get(i);
            JsonObject p = passengers.get(i);
            int[] a = amounts.get(i);
            t.total = a[0];
            t.price92 = a[1];
            t.price8 = a[2];
            t.insurance = a[3];
            t.edouDuty = a[4];
            t.lname = optional(p, "passenger_lname");
            t.fname = optional(p, "passenger_fname");
            t.register = optional(p, "register");
            t.isChild = optional(p, "is_child").equals("1") ? "1" : "0";
            t.settlementNum = optional(p, "settlement_num");
            t.booking = booking;
            t.state = State.BOOKED;
        }
        return new JsonPrimitive("1");
    }

    /** rd: remembers the device; answers "1". */
    private JsonElement register(JsonObject body) {
        String machine = required(body, "machine_ID");
        Map<String, String> d = new LinkedHashMap<>();
        d.put("machine_ID", machine);
        d.put("os", optional(body, "os"));
        d.put("fcm_token", optional(body, "fcm_token"));
        devices.put(machine, d);
        return new JsonPrimitive("1");
    }

    /** qti: an unpaid QPay bill for the amount asked, covering one booking of the machine. */
    private JsonObject bill(JsonObject body) {
        String machine = required(body, "machine_ID");
        int amount = amount(body, "amount");
        int booking;
        if (body.has("ticket_id")) {
            Ticket t = tickets.get(str(body, "ticket_id"));
            if (t == null || !t.machine.equals(machine)) throw new HttpError(404, "no ticket " + str(body, "ticket_id") + " of this machine");
            if (t.state != State.BOOKED) throw new HttpError(409, "ticket " + t.id + " has no passenger booked or is paid");
            booking = t.booking;
        } else {
            booking = tickets.values().stream().filter(t -> t.machine.equals(machine) && t.state == State.BOOKED)
                    .mapToInt(t -> t.booking).max().orElseThrow(() -> new HttpError(409, "this machine has nothing booked to pay"));
        }
        Invoice invoice = new Invoice(String.valueOf(nextInvoice++), machine, booking);
        invoices.put(invoice.id, invoice);
        // The QR text is put together here from the invoice id and the amount instead of being
        // issued by QPay, so a bank app cannot read or pay it. The bill is settled only when
        // markPaid is called.
        String qrCode = "QPAY|" + invoice.id + "|" + amount;
        JsonObject o = new JsonObject();
        o.addProperty("invoice_id", invoice.id);
        o.addProperty("merchant_invoice_number", "GP" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + invoice.id);
        o.addProperty("qPay_QRcode", qrCode);
        // qrPngBase64 draws that text locally with zxing at 240 by 240, whereas QPay returns the
        // invoice's QR image from its own service.
        o.addProperty("qPay_QRimage", qrPngBase64(qrCode));
        JsonArray links = new JsonArray();
        for (String[] bank : BANKS) {
            JsonObject l = new JsonObject();
            l.addProperty("name", bank[0]);
            l.addProperty("link", bank[1] + "://q?qPay_QRcode=" + URLEncoder.encode(qrCode, StandardCharsets.UTF_8));
            links.add(l);
        }
        o.add("qPay_deeplink", links);
        return o;
    }

    /** rtd: the trips this machine has paid tickets on. */
    private JsonArray soldTrips(JsonObject body) {
        String machine = str(body, "machine_ID");
        JsonArray out = new JsonArray();
        tickets.values().stream().filter(t -> t.machine.equals(machine) && t.state == State.SOLD)
                .map(t -> t.trip).distinct().sorted().forEach(id -> {
                    Catalogue.Trip trip = catalogue.trip(id);
                    Catalogue.Direction d = trip.direction();
                    Catalogue.Bus bus = trip.bus();
                    JsonObject o = new JsonObject();
                    o.addProperty("dispatcher_id", String.valueOf(trip.id()));
                    o.addProperty("direction_name", d.name);
                    o.addProperty("start_stop_name", catalogue.stop(d.from.stop).stop_name);
                    o.addProperty("end_stop_name", catalogue.stop(d.to.stop).stop_name);
                    o.addProperty("out_date", trip.leaves().format(APP_TIME));
                    o.addProperty("car_number", bus.car_number);
                    o.addProperty("car_type_name", bus.car_type_name);
                    o.addProperty("model_name", bus.model_name);
                    o.addProperty("driver_name", bus.driver_name);
                    out.add(o);
                });
        return out;
    }

    /** rtd1: this machine's paid tickets on one trip, by seat. */
    private JsonArray soldTickets(JsonObject body) {
        int trip = Integer.parseInt(str(body, "dispatcher_id").trim());
        String machine = str(body, "machine_ID");
        JsonArray out = new JsonArray();
        tickets.values().stream()
                .filter(t -> t.trip == trip && t.machine.equals(machine) && t.state == State.SOLD)
                .sorted(Comparator.comparingInt(t -> t.seat))
                .forEach(t -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("billId", t.billId);
                    o.addProperty("ticket_id", t.id);
                    o.addProperty("seat_no", String.valueOf(t.seat));
                    o.addProperty("passenger_lname", t.lname);
                    o.addProperty("passenger_fname", t.fname);
                    o.addProperty("register", t.register);
                    o.addProperty("is_child", t.isChild);
                    o.addProperty("total", String.valueOf(t.total));
                    o.addProperty("insurance", String.valueOf(t.insurance));
                    o.addProperty("edou_duty", String.valueOf(t.edouDuty));
                    o.addProperty("price8", String.valueOf(t.price8));
                    o.addProperty("price92", String.valueOf(t.price92));
                    o.addProperty("lottery", t.lottery);
                    o.addProperty("qrdata", t.qrdata);
                    o.addProperty("ticket_qrdata", t.ticketQrdata);
                    o.addProperty("settlement_num", t.settlementNum);
                    out.add(o);
                });
        return out;
    }

    // ---- helpers ----

    private Catalogue.Aimag aimag(int id) {
        Catalogue.Aimag a = catalogue.aimag(id);
        if (a == null) throw new HttpError(404, "no aimag " + id);
        return a;
    }

    private List<Catalogue.Direction> directionsFrom(int aimagId, int stopId) {
        checkStop(aimagId, stopId);
        return catalogue.directionsFrom(aimagId, stopId);
    }

    private void checkStop(int aimagId, int stopId) {
        Catalogue.Stop stop = catalogue.stop(stopId);
        if (stop == null || !aimag(aimagId).stops.contains(stop)) throw new HttpError(404, "no stop " + stopId + " in aimag " + aimagId);
    }

    /** The trip (dispatcher) with this id; with {@code bookable}, only one that can still be booked. */
    private Catalogue.Trip trip(String id, boolean bookable) {
        Catalogue.Trip trip = catalogue.trip(Integer.parseInt(id.trim()));
        if (trip == null || (bookable && !catalogue.bookable(trip))) throw new HttpError(404, "no " + (bookable ? "bookable " : "") + "trip " + id);
        return trip;
    }

    private Ticket ticketAt(int trip, int seat) {
        return tickets.values().stream().filter(t -> t.trip == trip && t.seat == seat).findFirst().orElse(null);
    }

    private JsonObject tripJson(Catalogue.Trip t) {
        Catalogue.Direction d = t.direction();
        Catalogue.Bus bus = t.bus();
        Catalogue.Company company = catalogue.company(bus.company_id);
        String leaves = t.leaves().format(APP_TIME);
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id());
        o.addProperty("direction_id", d.id);
        o.addProperty("direction_name", d.name);
        o.addProperty("direction_start_stop_id", d.from.stop);
        o.addProperty("direction_start_stop_name", catalogue.stop(d.from.stop).stop_name);
        o.addProperty("direction_end_stop_id", d.to.stop);
        o.addProperty("direction_end_stop_name", catalogue.stop(d.to.stop).stop_name);
        o.addProperty("leave_date", leaves);
        o.addProperty("leave_date_str", leaves);
        o.addProperty("sitcount", bus.sitcount);
        o.addProperty("empty_seat_count", emptySeats(t).size());
        o.addProperty("price", String.valueOf(d.price));
        o.addProperty("childprice", String.valueOf(d.childprice));
        o.addProperty("insurance", String.valueOf(d.insurance));
        o.addProperty("childinsurance", String.valueOf(d.childinsurance));
        o.addProperty("adult_fee", d.adult_fee);
        o.addProperty("child_fee", d.child_fee);
        o.addProperty("model_name", bus.model_name);
        o.addProperty("car_type_id", bus.car_type_id);
        o.addProperty("car_type_name", bus.car_type_name);
        o.addProperty("car_number", bus.car_number);
        o.addProperty("driver_name", bus.driver_name);
        o.addProperty("company_id", company.id);
        o.addProperty("company_name", company.name);
        o.addProperty("phone", company.phone);
        return o;
    }

    private static JsonObject aimagJson(Catalogue.Aimag a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("aimag_name", a.aimag_name);
        return o;
    }

    private static JsonObject stopJson(Catalogue.Stop s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("stop_name", s.stop_name);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static HttpError bad(String message) {
        return new HttpError(400, message);
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** A string or number member; missing or null is a bad request. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) throw bad("missing " + key);
        return e.getAsString();
    }

    private static String required(JsonObject o, String key) {
        String s = str(o, key).trim();
        if (s.isEmpty()) throw bad("empty " + key);
        return s;
    }

    private static String optional(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static int amount(JsonObject o, String key) {
        int n = Integer.parseInt(str(o, key).trim());
        if (n < 0) throw bad(key + " is negative");
        return n;
    }

    private static JsonObject object(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonObject()) throw bad("missing " + key);
        return e.getAsJsonObject();
    }

    /** The QR of the text as a PNG, Base64. */
    private static String qrPngBase64(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
