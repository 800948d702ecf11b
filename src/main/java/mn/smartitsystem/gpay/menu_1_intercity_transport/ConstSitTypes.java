/*
 * Builds fixed tables of integer positions for a set of named vehicle layouts and exposes them
 * through getters, alongside a hard-coded size for each layout. The constructor calls one private
 * filler method per layout, and each filler creates and fills its own type list; typeYutong40()
 * also fills the extra typeYutong40SitNumbers list. The constructor then builds nine short special
 * lists inline, holding 2 or both 2 and 3. Nothing changes after construction, so every list is
 * non-null once the constructor returns. For most layouts, the size minus the length of its type
 * list equals the number in the layout's name, for example 55 − 14 = 41 for Hyundai41.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance builds its own copies of every list, since all fields are instance fields filled
 * in the constructor, so two instances never share a list.
 */
public class ConstSitTypes {

    /**
     * Each type field holds integer positions for one layout and is assigned only by the private
     * method of the same name, so it is null until that method has run.
     */
    private List<Integer> typeBongo3;
    private List<Integer> typeCountry24;
    private List<Integer> typeCountry25;
    private List<Integer> typeCountry28;
    private List<Integer> typeCountry29;
    private List<Integer> typeDaewoo;
    private List<Integer> typeGranbird43;
    private List<Integer> typeGranbird44;
    private List<Integer> typeGranbird45;
    private List<Integer> typeGranbird48;
    private List<Integer> typeHyundai41;
    private List<Integer> typeStarex3;
    private List<Integer> typeUaz10;
    private List<Integer> typeYutong26;
    private List<Integer> typeYutong35;
    private List<Integer> typeYutong38;
    private List<Integer> typeYutong40;
    /**
     * Unlike the other type fields, this one gets no constructor call of its own and has no size
     * getter; it is filled only as the last step of typeYutong40().
     */
    private List<Integer> typeYutong40SitNumbers;
    private List<Integer> typeYutong49;
    private List<Integer> typeYutong54;
    private List<Integer> typeZhongtong;

    /**
     * Only nine layouts get a special list, built inline in the constructor; Country, Yutong26,
     * Yutong35, Yutong40, Bongo3, Daewoo, Starex3 and Uaz10 have none.
     */
    private List<Integer> specialZhongtong;
    private List<Integer> specialGranbird43;
    private List<Integer> specialGranbird44;
    private List<Integer> specialGranbird45;
    private List<Integer> specialGranbird48;
    private List<Integer> specialHyundai41;
    private List<Integer> specialYutong38;
    private List<Integer> specialYutong49;
    private List<Integer> specialYutong54;

    /**
     * The call order carries no dependency, because each filler writes only its own field, with
     * one exception: typeYutong40() must run for typeYutong40SitNumbers to be set.
     */
    public ConstSitTypes() {
        typeHyundai41();
        typeGranbird43();
        typeGranbird44();
        typeGranbird45();
        typeGranbird48();
        typeCountry24();
        typeCountry25();
        typeCountry28();
        typeCountry29();
        typeYutong26();
        typeYutong35();
        typeYutong38();
        typeYutong40();
        typeYutong49();
        typeYutong54();
        typeBongo3();
        typeDaewoo();
        typeStarex3();
        typeUaz10();
        typeZhongtong();

        // The special lists are created before any add call below, because adding to an unassigned
        // field would throw a NullPointerException.
        specialZhongtong = new ArrayList<>();
        specialGranbird43 = new ArrayList<>();
        specialGranbird44 = new ArrayList<>();
        specialGranbird45 = new ArrayList<>();
        specialGranbird48 = new ArrayList<>();
        specialHyundai41 = new ArrayList<>();
        specialYutong38 = new ArrayList<>();
        specialYutong49 = new ArrayList<>();
        specialYutong54 = new ArrayList<>();

        // Zhongtong, Granbird43, Granbird45, Hyundai41 and Yutong49 receive only the value 2;
        // Granbird44, Granbird48, Yutong38 and Yutong54 receive both 2 and 3.
        specialZhongtong.add(2);

        specialGranbird43.add(2);

        specialGranbird44.add(2);
        specialGranbird44.add(3);

        specialGranbird45.add(2);

        specialGranbird48.add(2);
        specialGranbird48.add(3);

        specialHyundai41.add(2);

        specialYutong38.add(2);
        specialYutong38.add(3);

        specialYutong49.add(2);

        specialYutong54.add(2);
        specialYutong54.add(3);
    }

    /**
     * Holds 14 values; past the leading run 0 to 4, the list climbs from 7 in steps of 5 up to 47,
     * and 55 from getSizeHyundai41 minus 14 gives 41.
     */
    private void typeHyundai41() {
        typeHyundai41 = new ArrayList<>();
        typeHyundai41.add(0);
        typeHyundai41.add(1);
        typeHyundai41.add(2);
        typeHyundai41.add(3);

        typeHyundai41.add(4);
        typeHyundai41.add(7);
        typeHyundai41.add(12);
        typeHyundai41.add(17);
        typeHyundai41.add(22);
        typeHyundai41.add(27);
        typeHyundai41.add(32);
        typeHyundai41.add(37);
        typeHyundai41.add(42);
        typeHyundai41.add(47);
    }

    /**
     * Matches the Hyundai41 pattern, plus 8 and 9 after 7 and one more step to 52, giving 17
     * values; 60 − 17 = 43.
     */
    private void typeGranbird43() {
        typeGranbird43 = new ArrayList<>();
        typeGranbird43.add(0);
        typeGranbird43.add(1);
        typeGranbird43.add(2);
        typeGranbird43.add(3);

        typeGranbird43.add(4);
        typeGranbird43.add(7);
        typeGranbird43.add(8);
        typeGranbird43.add(9);
        typeGranbird43.add(12);
        typeGranbird43.add(17);
        typeGranbird43.add(22);
        typeGranbird43.add(27);
        typeGranbird43.add(32);
        typeGranbird43.add(37);
        typeGranbird43.add(42);
        typeGranbird43.add(47);
        typeGranbird43.add(52);
    }

    /**
     * Adds 5 to the leading run and steps by 5 from 7 to 52, giving 16 values; 60 − 16 = 44.
     */
    private void typeGranbird44() {
        typeGranbird44 = new ArrayList<>();
        typeGranbird44.add(0);
        typeGranbird44.add(1);
        typeGranbird44.add(2);
        typeGranbird44.add(3);

        typeGranbird44.add(4);
        typeGranbird44.add(5);
        typeGranbird44.add(7);
        typeGranbird44.add(12);
        typeGranbird44.add(17);
        typeGranbird44.add(22);
        typeGranbird44.add(27);
        typeGranbird44.add(32);
        typeGranbird44.add(37);
        typeGranbird44.add(42);
        typeGranbird44.add(47);
        typeGranbird44.add(52);
    }

    /**
     * Holds the plain 0 to 4 run and then steps of 5 from 7 to 52, giving 15 values; 60 − 15 = 45.
     */
    private void typeGranbird45() {
        typeGranbird45 = new ArrayList<>();
        typeGranbird45.add(0);
        typeGranbird45.add(1);
        typeGranbird45.add(2);
        typeGranbird45.add(3);

        typeGranbird45.add(4);
        typeGranbird45.add(7);
        typeGranbird45.add(12);
        typeGranbird45.add(17);
        typeGranbird45.add(22);
        typeGranbird45.add(27);
        typeGranbird45.add(32);
        typeGranbird45.add(37);
        typeGranbird45.add(42);
        typeGranbird45.add(47);
        typeGranbird45.add(52);
    }

    /**
     * Same shape as Granbird44 with one more step to 57, giving 17 values; 65 − 17 = 48.
     */
    private void typeGranbird48() {
        typeGranbird48 = new ArrayList<>();
        typeGranbird48.add(0);
        typeGranbird48.add(1);
        typeGranbird48.add(2);
        typeGranbird48.add(3);

        typeGranbird48.add(4);
        typeGranbird48.add(5);
        typeGranbird48.add(7);
        typeGranbird48.add(12);
        typeGranbird48.add(17);
        typeGranbird48.add(22);
        typeGranbird48.add(27);
        typeGranbird48.add(32);
        typeGranbird48.add(37);
        typeGranbird48.add(42);
        typeGranbird48.add(47);
        typeGranbird48.add(52);
        typeGranbird48.add(57);
    }

    /**
     * Starts with 0, 1, 2, 4, then steps of 5 from 7 to 32 with 14 slipped in after 12, giving 11
     * values; 35 − 11 = 24.
     */
    private void typeCountry24() {
        typeCountry24 = new ArrayList<>();
        typeCountry24.add(0);
        typeCountry24.add(1);

        typeCountry24.add(2);
        typeCountry24.add(4);
        typeCountry24.add(7);
        typeCountry24.add(12);
        typeCountry24.add(14);
        typeCountry24.add(17);
        typeCountry24.add(22);
        typeCountry24.add(27);
        typeCountry24.add(32);
    }

    /**
     * Identical to Country24 except that 2 is left out, so there are 10 values and 35 − 10 = 25.
     */
    private void typeCountry25() {
        typeCountry25 = new ArrayList<>();
        typeCountry25.add(0);
        typeCountry25.add(1);

        typeCountry25.add(4);
        typeCountry25.add(7);
        typeCountry25.add(12);
        typeCountry25.add(14);
        typeCountry25.add(17);
        typeCountry25.add(22);
        typeCountry25.add(27);
        typeCountry25.add(32);
    }

    /**
     * Country24's values plus 37 at the end, giving 12 values against a size of 40; 40 − 12 = 28.
     */
    private void typeCountry28() {
        typeCountry28 = new ArrayList<>();
        typeCountry28.add(0);
        typeCountry28.add(1);

        typeCountry28.add(2);
        typeCountry28.add(4);
        typeCountry28.add(7);
        typeCountry28.add(12);
        typeCountry28.add(14);
        typeCountry28.add(17);
        typeCountry28.add(22);
        typeCountry28.add(27);
        typeCountry28.add(32);
        typeCountry28.add(37);
    }

    /**
     * Country28's values without 2, giving 11 values; 40 − 11 = 29.
     */
    private void typeCountry29() {
        typeCountry29 = new ArrayList<>();
        typeCountry29.add(0);
        typeCountry29.add(1);

        typeCountry29.add(4);
        typeCountry29.add(7);
        typeCountry29.add(12);
        typeCountry29.add(14);
        typeCountry29.add(17);
        typeCountry29.add(22);
        typeCountry29.add(27);
        typeCountry29.add(32);
        typeCountry29.add(37);
    }

    /**
     * Like Country28, but with 8 and 9 added after 7, giving 14 values; 40 − 14 = 26.
     */
    private void typeYutong26() {
        typeYutong26 = new ArrayList<>();
        typeYutong26.add(0);
        typeYutong26.add(1);

        typeYutong26.add(2);
        typeYutong26.add(4);

        typeYutong26.add(7);
        typeYutong26.add(8);
        typeYutong26.add(9);

        typeYutong26.add(12);
        typeYutong26.add(14);
        typeYutong26.add(17);
        typeYutong26.add(22);
        typeYutong26.add(27);
        typeYutong26.add(32);
        typeYutong26.add(37);
    }

    /**
     * Runs 0 to 4, steps by 5 from 7 to 42, then adds 43 and 44, giving 15 values; 50 − 15 = 35.
     */
    private void typeYutong35() {
        typeYutong35 = new ArrayList<>();
        typeYutong35.add(0);
        typeYutong35.add(1);
        typeYutong35.add(2);
        typeYutong35.add(3);

        typeYutong35.add(4);
        typeYutong35.add(7);
        typeYutong35.add(12);
        typeYutong35.add(17);
        typeYutong35.add(22);
        typeYutong35.add(27);
        typeYutong35.add(32);
        typeYutong35.add(37);
        typeYutong35.add(42);
        typeYutong35.add(43);
        typeYutong35.add(44);
    }

    /**
     * Has 0, 1, 2, 4 and then steps of 5 from 7 to 42, giving 12 values; 50 − 12 = 38.
     */
    private void typeYutong38() {
        typeYutong38 = new ArrayList<>();
        typeYutong38.add(0);
        typeYutong38.add(1);

        typeYutong38.add(2);
        typeYutong38.add(4);
        typeYutong38.add(7);
        typeYutong38.add(12);
        typeYutong38.add(17);
        typeYutong38.add(22);
        typeYutong38.add(27);
        typeYutong38.add(32);
        typeYutong38.add(37);
        typeYutong38.add(42);
    }

    /**
     * After the run 0 to 4, the values from 11 alternate gaps of 2 and 3 (11, 13, 16, 18 …); there
     * are 25 values in all, and 65 − 25 = 40.
     */
    private void typeYutong40() {
        typeYutong40 = new ArrayList<>();
        typeYutong40.add(0);
        typeYutong40.add(1);
        typeYutong40.add(2);
        typeYutong40.add(3);

        typeYutong40.add(4);
        typeYutong40.add(11);
        typeYutong40.add(13);
        typeYutong40.add(16);
        typeYutong40.add(18);
        typeYutong40.add(21);
        typeYutong40.add(23);
        typeYutong40.add(26);
        typeYutong40.add(28);
        typeYutong40.add(31);
        typeYutong40.add(33);
        typeYutong40.add(36);
        typeYutong40.add(38);
        typeYutong40.add(41);
        typeYutong40.add(43);
        typeYutong40.add(48);
        typeYutong40.add(46);
        typeYutong40.add(51);
        typeYutong40.add(53);
        typeYutong40.add(56);
        typeYutong40.add(58);

        // This call is the only place typeYutong40SitNumbers is assigned, so removing it leaves
        // getTypeYutong40SitNumbers returning null.
        typeYutong40SitNumbers();
    }

    // YUTONG 40 - суудлын дугаарууд дарааллаараа
    private void typeYutong40SitNumbers() {
        // The list holds 40 entries and contains each number from 1 to 40 exactly once, which
        // matches the 65 − 25 = 40 positions of Yutong40 that are not in typeYutong40.
        typeYutong40SitNumbers = new ArrayList<>();

        typeYutong40SitNumbers.add(36);
        typeYutong40SitNumbers.add(37);
        typeYutong40SitNumbers.add(38);
        typeYutong40SitNumbers.add(39);
        typeYutong40SitNumbers.add(40);

        typeYutong40SitNumbers.add(1);
        typeYutong40SitNumbers.add(3);
        typeYutong40SitNumbers.add(5);

        typeYutong40SitNumbers.add(2);
        typeYutong40SitNumbers.add(4);
        typeYutong40SitNumbers.add(6);
        typeYutong40SitNumbers.add(7);

        typeYutong40SitNumbers.add(9);
        typeYutong40SitNumbers.add(11);
        typeYutong40SitNumbers.add(8);
        typeYutong40SitNumbers.add(10);
        typeYutong40SitNumbers.add(12);
        typeYutong40SitNumbers.add(13);

        typeYutong40SitNumbers.add(15);
        typeYutong40SitNumbers.add(17);
        typeYutong40SitNumbers.add(14);
        typeYutong40SitNumbers.add(16);
        typeYutong40SitNumbers.add(18);
        typeYutong40SitNumbers.add(19);

        typeYutong40SitNumbers.add(21);
        typeYutong40SitNumbers.add(23);
        typeYutong40SitNumbers.add(20);
        typeYutong40SitNumbers.add(22);
        typeYutong40SitNumbers.add(24);
        typeYutong40SitNumbers.add(25);

        typeYutong40SitNumbers.add(27);
        typeYutong40SitNumbers.add(29);
        typeYutong40SitNumbers.add(26);
        typeYutong40SitNumbers.add(28);
        typeYutong40SitNumbers.add(30);
        typeYutong40SitNumbers.add(31);

        typeYutong40SitNumbers.add(32);
        typeYutong40SitNumbers.add(33);
        typeYutong40SitNumbers.add(34);
        typeYutong40SitNumbers.add(35);
    }

    /**
     * This getter and all the list getters below return the internal ArrayList itself, not a copy,
     * so any add or remove by a caller is seen by every later caller on the same instance.
     */
    public List<Integer> getTypeYutong40SitNumbers() {
        return typeYutong40SitNumbers;
    }

    /**
     * Runs 0 to 4, then steps of 5 from 7 to 57, giving 16 values; 65 − 16 = 49.
     */
    private void typeYutong49() {
        typeYutong49 = new ArrayList<>();
        typeYutong49.add(0);
        typeYutong49.add(1);
        typeYutong49.add(2);
        typeYutong49.add(3);

        typeYutong49.add(4);
        typeYutong49.add(7);
        typeYutong49.add(12);
        typeYutong49.add(17);
        typeYutong49.add(22);
        typeYutong49.add(27);
        typeYutong49.add(32);
        typeYutong49.add(37);
        typeYutong49.add(42);
        typeYutong49.add(47);
        typeYutong49.add(52);
        typeYutong49.add(57);
    }

    /**
     * Holds the same 17 values as typeZhongtong, 0 to 4 and then 7 to 62 in steps of 5, and both
     * layouts report a size of 70.
     */
    private void typeYutong54() {
        typeYutong54 = new ArrayList<>();
        typeYutong54.add(0);
        typeYutong54.add(1);
        typeYutong54.add(2);
        typeYutong54.add(3);

        typeYutong54.add(4);
        typeYutong54.add(7);
        typeYutong54.add(12);
        typeYutong54.add(17);
        typeYutong54.add(22);
        typeYutong54.add(27);
        typeYutong54.add(32);
        typeYutong54.add(37);
        typeYutong54.add(42);
        typeYutong54.add(47);
        typeYutong54.add(52);
        typeYutong54.add(57);
        typeYutong54.add(62);
    }

    /**
     * Holds six values: 0 and 1, then 3, 5, 9 and 13, with gaps of 4 after 5; all of them lie
     * below the size of 20.
     */
    private void typeBongo3() {
        typeBongo3 = new ArrayList<>();
        typeBongo3.add(0);
        typeBongo3.add(1);

        typeBongo3.add(3);
        typeBongo3.add(5);
        typeBongo3.add(9);
        typeBongo3.add(13);
    }

    /**
     * Runs 0 to 4, then steps of 5 from 7 to 37, giving 12 values, all below the size of 45.
     */
    private void typeDaewoo() {
        typeDaewoo = new ArrayList<>();
        typeDaewoo.add(0);
        typeDaewoo.add(1);
        typeDaewoo.add(2);
        typeDaewoo.add(3);

        typeDaewoo.add(4);
        typeDaewoo.add(7);
        typeDaewoo.add(12);
        typeDaewoo.add(17);
        typeDaewoo.add(22);
        typeDaewoo.add(27);
        typeDaewoo.add(32);
        typeDaewoo.add(37);
    }

    /**
     * The only list with a single value; getSizeStarex3 returns 12, so 11 positions remain outside
     * it.
     */
    private void typeStarex3() {
        typeStarex3 = new ArrayList<>();
        typeStarex3.add(0);
    }

    /**
     * Holds 0 and 1, and 12 from getSizeUaz10 minus these 2 values gives 10.
     */
    private void typeUaz10() {
        typeUaz10 = new ArrayList<>();
        typeUaz10.add(0);
        typeUaz10.add(1);
    }

    /**
     * Runs 0 to 4, then steps of 5 from 7 to 62, giving 17 values that stay below the size of 70.
     */
    private void typeZhongtong() {
        typeZhongtong = new ArrayList<>();
        typeZhongtong.add(0);
        typeZhongtong.add(1);
        typeZhongtong.add(2);
        typeZhongtong.add(3);

        typeZhongtong.add(4);
        typeZhongtong.add(7);
        typeZhongtong.add(12);
        typeZhongtong.add(17);
        typeZhongtong.add(22);
        typeZhongtong.add(27);
        typeZhongtong.add(32);
        typeZhongtong.add(37);
        typeZhongtong.add(42);
        typeZhongtong.add(47);
        typeZhongtong.add(52);
        typeZhongtong.add(57);
        typeZhongtong.add(62);
    }

    // ==================================================================
    // GETTERS
    // ==================================================================
    public List<Integer> getTypeHyundai41() { return typeHyundai41; }
    public List<Integer> getTypeGranbird43() { return typeGranbird43; }
    public List<Integer> getTypeGranbird44() { return typeGranbird44; }
    public List<Integer> getTypeGranbird45() { return typeGranbird45; }
    public List<Integer> getTypeGranbird48() { return typeGranbird48; }
    public List<Integer> getTypeCountry24() { return typeCountry24; }
    public List<Integer> getTypeCountry25() { return typeCountry25; }
    public List<Integer> getTypeCountry28() { return typeCountry28; }
    public List<Integer> getTypeCountry29() { return typeCountry29; }
    public List<Integer> getTypeYutong26() { return typeYutong26; }
    public List<Integer> getTypeYutong35() { return typeYutong35; }
    public List<Integer> getTypeYutong38() { return typeYutong38; }
    public List<Integer> getTypeYutong40() { return typeYutong40; }
    public List<Integer> getTypeYutong49() { return typeYutong49; }
    public List<Integer> getTypeYutong54() { return typeYutong54; }
    public List<Integer> getTypeBongo3() { return typeBongo3; }
    public List<Integer> getTypeDaewoo() { return typeDaewoo; }
    public List<Integer> getTypeStarex3() { return typeStarex3; }
    public List<Integer> getTypeUaz10() { return typeUaz10; }
    public List<Integer> getTypeZhongtong() { return typeZhongtong; }

    /**
     * These return the live special lists built in the constructor; a layout without a special
     * list has no getter here at all, not an empty list.
     */
    public List<Integer> getSpecialZhongtong() { return specialZhongtong; }
    public List<Integer> getSpecialGranbird43() { return specialGranbird43; }
    public List<Integer> getSpecialGranbird44() { return specialGranbird44; }
    public List<Integer> getSpecialGranbird45() { return specialGranbird45; }
    public List<Integer> getSpecialGranbird48() { return specialGranbird48; }
    public List<Integer> getSpecialHyundai41() { return specialHyundai41; }
    public List<Integer> getSpecialYutong38() { return specialYutong38; }
    public List<Integer> getSpecialYutong49() { return specialYutong49; }
    public List<Integer> getSpecialYutong54() { return specialYutong54; }

    /**
     * The sizes are literal constants, not computed from the lists, so editing a list's values
     * does not change its size. Each size is above the largest value in its type list, for example
     * 47 < 55 here.
     */
    public int getSizeHyundai41() { return 55; }
    public int getSizeGranbird43() { return 60; }
    public int getSizeGranbird44() { return 60; }
    public int getSizeGranbird45() { return 60; }
    public int getSizeGranbird48() { return 65; }
    public int getSizeCountry24() { return 35; }
    public int getSizeCountry25() { return 35; }
    public int getSizeCountry28() { return 40; }
    public int getSizeCountry29() { return 40; }
    public int getSizeYutong26() { return 40; }
    public int getSizeYutong35() { return 50; }
    public int getSizeYutong38() { return 50; }
    public int getSizeYutong40() { return 65; }
    public int getSizeYutong49() { return 65; }
    public int getSizeYutong54() { return 70; }
    public int getSizeZhongtong() { return 70; }

    /**
     * Bongo3 and Daewoo are sized like the others, at 20 and 45, each above their largest values
     * of 13 and 37.
     */
    public int getSizeBongo3() { return 20; }
    public int getSizeDaewoo() { return 45; }

    /**
     * Uaz10 and Starex3 both report 12, even though their type lists hold 2 values and 1 value.
     */
    public int getSizeUaz10() { return 12; }

    public int getSizeStarex3() { return 12; }

}
