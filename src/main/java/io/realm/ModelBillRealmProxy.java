/*
 * Maps the ModelBill model onto a Realm table of sixteen nullable string columns and lets a
 * managed ModelBill read and write its row directly. ModelBillColumnInfo resolves each column's
 * index from the schema once, and every realmGet$/realmSet$ accessor reaches the row through
 * proxyState, which realm$injectObjectContext fills from the current object context before any
 * accessor may run. The static helpers move data in and out: JSON objects and JSON streams become
 * managed rows, copy and copyOrUpdate turn unmanaged objects into managed ones, insert and
 * insertOrUpdate write rows through native table calls without building proxies, and
 * createDetachedCopy goes back to an unmanaged ModelBill. A managed proxy's identity is its Realm
 * path, table name and row index, which equals and hashCode both use.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelBill;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors never read or write the inherited Java fields; every value
 * lives in the table row referenced by proxyState, so two proxies on the same row always see the
 * same data.
 */
public class ModelBillRealmProxy extends ModelBill
    implements RealmObjectProxy, ModelBillRealmProxyInterface {

    /**
     * Holds one column index per property. The indexes are looked up by property name in the
     * schema at runtime rather than taken from declaration order, so the accessors must go through
     * these fields and never through fixed numbers.
     */
    static final class ModelBillColumnInfo extends ColumnInfo {
        /**
         * Each *Index field below is the column index of the property with the same name. It is
         * set once by the schema constructor or carried over by copy(ColumnInfo, ColumnInfo), and
         * is 0 until one of those runs.
         */
        long billIdIndex;
        long edou_dutyIndex;
        long insuranceIndex;
        long is_childIndex;
        long lotteryIndex;
        long passenger_fnameIndex;
        long passenger_lnameIndex;
        long price8Index;
        long price92Index;
        long qrdataIndex;
        long registerIndex;
        long seat_noIndex;
        long settlement_numIndex;
        long ticket_idIndex;
        long ticket_qr_dataIndex;
        long totalIndex;

        /**
         * Resolves all sixteen indexes against the given schema; the schema has to contain an
         * object named "ModelBill" with these property names for the indexes to be meaningful.
         */
        ModelBillColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 matches the sixteen addColumnDetails calls below and the sixteen properties in
            // createExpectedObjectSchemaInfo; keep all three in step when a property is added or
            // removed.
            super(16);
            // The object schema is looked up under "ModelBill", the same name
            // createExpectedObjectSchemaInfo builds with, so the two strings have to stay
            // identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelBill");
            // addColumnDetails records the column under its property name and returns its index
            // for the field; each name here must be spelled exactly as in the schema builder and
            // FIELD_NAMES.
            this.billIdIndex = addColumnDetails("billId", objectSchemaInfo);
            this.edou_dutyIndex = addColumnDetails("edou_duty", objectSchemaInfo);
            this.insuranceIndex = addColumnDetails("insurance", objectSchemaInfo);
            this.is_childIndex = addColumnDetails("is_child", objectSchemaInfo);
            this.lotteryIndex = addColumnDetails("lottery", objectSchemaInfo);
            this.passenger_fnameIndex = addColumnDetails("passenger_fname", objectSchemaInfo);
            this.passenger_lnameIndex = addColumnDetails("passenger_lname", objectSchemaInfo);
            this.price8Index = addColumnDetails("price8", objectSchemaInfo);
            this.price92Index = addColumnDetails("price92", objectSchemaInfo);
            this.qrdataIndex = addColumnDetails("qrdata", objectSchemaInfo);
            this.registerIndex = addColumnDetails("register", objectSchemaInfo);
            this.seat_noIndex = addColumnDetails("seat_no", objectSchemaInfo);
            this.settlement_numIndex = addColumnDetails("settlement_num", objectSchemaInfo);
            this.ticket_idIndex = addColumnDetails("ticket_id", objectSchemaInfo);
            this.ticket_qr_dataIndex = addColumnDetails("ticket_qr_data", objectSchemaInfo);
            this.totalIndex = addColumnDetails("total", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor receives src and the
         * mutability flag, and copy(src, this) then carries over the sixteen index fields, which
         * the base class cannot reach because they are declared here.
         */
        ModelBillColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the requested mutability. The index fields are primitive
         * longs, so later changes to the returned object's indexes never reach this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ModelBillColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ModelBillColumnInfo, so passing any other ColumnInfo subclass
         * throws ClassCastException. A property added later needs its own line here, or a freshly
         * built copy keeps that index at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModelBillColumnInfo src = (ModelBillColumnInfo) rawSrc;
            final ModelBillColumnInfo dst = (ModelBillColumnInfo) rawDst;
            dst.billIdIndex = src.billIdIndex;
            dst.edou_dutyIndex = src.edou_dutyIndex;
            dst.insuranceIndex = src.insuranceIndex;
            dst.is_childIndex = src.is_childIndex;
            dst.lotteryIndex = src.lotteryIndex;
            dst.passenger_fnameIndex = src.passenger_fnameIndex;
            dst.passenger_lnameIndex = src.passenger_lnameIndex;
            dst.price8Index = src.price8Index;
            dst.price92Index = src.price92Index;
            dst.qrdataIndex = src.qrdataIndex;
            dst.registerIndex = src.registerIndex;
            dst.seat_noIndex = src.seat_noIndex;
            dst.settlement_numIndex = src.settlement_numIndex;
            dst.ticket_idIndex = src.ticket_idIndex;
            dst.ticket_qr_dataIndex = src.ticket_qr_dataIndex;
            dst.totalIndex = src.totalIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo. This
     * is the schema the proxy declares for itself, separate from the OsSchemaInfo handed to
     * createColumnInfo, where the actual indexes are read.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext and null before that, so any getter or setter
     * called before injection fails with NullPointerException.
     */
    private ModelBillColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row and tracks whether construction is still in progress.
     * Every accessor, toString, equals and hashCode reads its context from here.
     */
    private ProxyState<ModelBill> proxyState;
    /**
     * The property names in the same order as the schema builder and the column info, filled by
     * the static block below.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("billId");
        fieldNames.add("edou_duty");
        fieldNames.add("insurance");
        fieldNames.add("is_child");
        fieldNames.add("lottery");
        fieldNames.add("passenger_fname");
        fieldNames.add("passenger_lname");
        fieldNames.add("price8");
        fieldNames.add("price92");
        fieldNames.add("qrdata");
        fieldNames.add("register");
        fieldNames.add("seat_no");
        fieldNames.add("settlement_num");
        fieldNames.add("ticket_id");
        fieldNames.add("ticket_qr_data");
        fieldNames.add("total");
        // Wrapped unmodifiable because the same list is returned to every caller of getFieldNames;
        // an attempt to add or remove throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body assumes proxyState is already set, and realm$injectObjectContext is its only
     * assignment, so injection has to have happened before this line. Marking construction
     * finished moves every setter from its construction branch to the validated write path.
     */
    ModelBillRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value setting and excluded fields from
     * BaseRealm.objectContext and stores them in a new ProxyState. It runs at most once per proxy,
     * so the context has to describe this object at the moment of the first call.
     */
    @Override
    public void realm$injectObjectContext() {
        // A repeated call returns here and keeps the Realm and row from the first call; nothing is
        // refreshed.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for the ModelBill table; a ColumnInfo of
        // another type throws ClassCastException here.
        this.columnInfo = (ModelBillColumnInfo) context.getColumnInfo();
        // The ProxyState is created around this proxy first and then filled field by field; all
        // four setters below must run before any accessor uses the state.
        this.proxyState = new ProxyState<ModelBill>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The setters consult this setting only while construction is unfinished, to decide
        // whether a value written at that stage reaches the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads billId from the row on every call; nothing is cached in the Java field. checkIfValid
     * runs first so an unusable Realm is reported before the row is touched. The column is
     * nullable, so a null return means the column holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$billId() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast is redundant because getString already returns String, which is why the cast
        // warning is suppressed on the method.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.billIdIndex);
    }

    /**
     * Two paths keyed on proxyState.isUnderConstruction. While the object is still being built,
     * the value is dropped unless defaults are accepted, and otherwise written through the row's
     * table by row index with a trailing true flag. After construction the Realm is validated and
     * the value goes through the Row. In both paths null becomes an explicit setNull; it never
     * turns into an empty string.
     */
    public void realmSet$billId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here discards the value without any error; this happens only before
            // setConstructionFinished has run.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write uses the table-level setter with an explicit row index
            // taken from this Row instead of the Row's own setter.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.billIdIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction every write validates the Realm first, so a setter on a proxy whose
        // Realm can no longer be used fails before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.billIdIndex, value);
    }

    /**
     * Same row read as realmGet$billId, at edou_dutyIndex; callers must handle null as well as
     * empty text, since the column accepts both.
     */
    @SuppressWarnings("cast")
    public String realmGet$edou_duty() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.edou_dutyIndex);
    }

    /**
     * Same construction-time and normal-time split as realmSet$billId, targeting edou_dutyIndex.
     * Both JSON importers call this with null when the JSON value is null.
     */
    public void realmSet$edou_duty(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.edou_dutyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.edou_dutyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.edou_dutyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.edou_dutyIndex, value);
    }

    /**
     * Reads insurance at insuranceIndex after the validity check; the stored value is text, and no
     * parsing into another type happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$insurance() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.insuranceIndex);
    }

    /**
     * Writes insurance at insuranceIndex. An empty string is stored as given and stays distinct
     * from null, which takes the setNull branch.
     */
    public void realmSet$insurance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.insuranceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.insuranceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.insuranceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.insuranceIndex, value);
    }

    /**
     * Reads is_child at is_childIndex. The column is a string, so the value comes back as whatever
     * text was stored, for example "1" or "true", never as a boolean.
     */
    @SuppressWarnings("cast")
    public String realmGet$is_child() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_childIndex);
    }

    /**
     * Writes is_child as text at is_childIndex; no validation or conversion is applied to the
     * value before it is stored.
     */
    public void realmSet$is_child(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_childIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.is_childIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_childIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.is_childIndex, value);
    }

    /**
     * Reads lottery at lotteryIndex; like every getter here it throws from checkIfValid rather
     * than returning a stale value when the Realm is unusable.
     */
    @SuppressWarnings("cast")
    public String realmGet$lottery() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lotteryIndex);
    }

    /**
     * Writes lottery at lotteryIndex using the same two-path logic; the value written during
     * construction reaches the row only when the context accepted default values.
     */
    public void realmSet$lottery(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lotteryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lotteryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lotteryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lotteryIndex, value);
    }

    /**
     * Reads passenger_fname at passenger_fnameIndex; every call goes back to the row, so a change
     * made through another proxy of the same row is visible here.
     */
    @SuppressWarnings("cast")
    public String realmGet$passenger_fname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passenger_fnameIndex);
    }

    /**
     * Writes passenger_fname at passenger_fnameIndex; copy calls this for every field with the
     * source's value, including null.
     */
    public void realmSet$passenger_fname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passenger_fnameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.passenger_fnameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passenger_fnameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passenger_fnameIndex, value);
    }

    /**
     * Reads passenger_lname at passenger_lnameIndex from the current row of this proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$passenger_lname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passenger_lnameIndex);
    }

    /**
     * Writes passenger_lname at passenger_lnameIndex. After construction the write goes through
     * the Row, which ties it to this proxy's row index.
     */
    public void realmSet$passenger_lname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passenger_lnameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.passenger_lnameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passenger_lnameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passenger_lnameIndex, value);
    }

    /**
     * Reads price8 at price8Index. Prices are stored as strings, so a value such as "1500" comes
     * back as text and any arithmetic needs the caller to parse it.
     */
    @SuppressWarnings("cast")
    public String realmGet$price8() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.price8Index);
    }

    /**
     * Writes price8 at price8Index. The text is stored as given, so "1500" and "1500.0" are two
     * different stored values.
     */
    public void realmSet$price8(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price8Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.price8Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price8Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.price8Index, value);
    }

    /**
     * Reads price92 at price92Index; a null result means the column was never set or was set to
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$price92() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.price92Index);
    }

    /**
     * Writes price92 at price92Index; a null value during construction also respects the
     * default-value setting and is dropped when defaults are not accepted.
     */
    public void realmSet$price92(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price92Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.price92Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price92Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.price92Index, value);
    }

    /**
     * Reads qrdata at qrdataIndex as plain text; the getter does not interpret the content.
     */
    @SuppressWarnings("cast")
    public String realmGet$qrdata() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qrdataIndex);
    }

    /**
     * Writes qrdata at qrdataIndex; the string is stored unchanged whatever its length or content.
     */
    public void realmSet$qrdata(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qrdataIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.qrdataIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qrdataIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.qrdataIndex, value);
    }

    /**
     * Reads register at registerIndex from the row bound in proxyState.
     */
    @SuppressWarnings("cast")
    public String realmGet$register() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.registerIndex);
    }

    /**
     * Writes register at registerIndex; like the other setters it has no effect during
     * construction unless default values are accepted.
     */
    public void realmSet$register(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registerIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.registerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.registerIndex, value);
    }

    /**
     * Reads seat_no at seat_noIndex. The seat is text, so "07" and "7" are different values to
     * anything comparing them.
     */
    @SuppressWarnings("cast")
    public String realmGet$seat_no() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.seat_noIndex);
    }

    /**
     * Writes seat_no at seat_noIndex; a numeric seat has to be converted to a String by the caller
     * before it reaches this setter.
     */
    public void realmSet$seat_no(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seat_noIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.seat_noIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seat_noIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.seat_noIndex, value);
    }

    /**
     * Reads settlement_num at settlement_numIndex after validating the Realm.
     */
    @SuppressWarnings("cast")
    public String realmGet$settlement_num() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.settlement_numIndex);
    }

    /**
     * Writes settlement_num at settlement_numIndex, null becoming setNull in both the construction
     * and the normal branch.
     */
    public void realmSet$settlement_num(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.settlement_numIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.settlement_numIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.settlement_numIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.settlement_numIndex, value);
    }

    /**
     * Reads ticket_id at ticket_idIndex. No column is declared a primary key, so nothing stops two
     * rows from holding the same ticket_id.
     */
    @SuppressWarnings("cast")
    public String realmGet$ticket_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ticket_idIndex);
    }

    /**
     * Writes ticket_id at ticket_idIndex; no uniqueness check happens here or in the schema.
     */
    public void realmSet$ticket_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ticket_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ticket_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ticket_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ticket_idIndex, value);
    }

    /**
     * Reads ticket_qr_data at ticket_qr_dataIndex, a separate column from qrdata with its own
     * index.
     */
    @SuppressWarnings("cast")
    public String realmGet$ticket_qr_data() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ticket_qr_dataIndex);
    }

    /**
     * Writes ticket_qr_data at ticket_qr_dataIndex; it is independent of realmSet$qrdata, and
     * setting one leaves the other unchanged.
     */
    public void realmSet$ticket_qr_data(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ticket_qr_dataIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ticket_qr_dataIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ticket_qr_dataIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ticket_qr_dataIndex, value);
    }

    /**
     * Reads total at totalIndex, which is the last of the sixteen columns in every ordered list in
     * this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalIndex);
    }

    /**
     * Writes total at totalIndex with the same two-path logic as the other setters; the value is
     * text and is not checked against the price fields.
     */
    public void realmSet$total(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.totalIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalIndex, value);
    }

    /**
     * Declares the sixteen properties in a fixed order, each of type STRING. Under the builder's
     * parameter order the three false flags mean no primary key, no index and not required, so
     * every column is nullable, which the setNull branches in the setters and insertOrUpdate
     * depend on.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The object name given to the builder has to match the name ModelBillColumnInfo looks up
        // and the model part of getTableName.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelBill");
        builder.addPersistedProperty("billId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("edou_duty", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("insurance", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_child", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lottery", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("passenger_fname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("passenger_lname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("price8", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("price92", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("qrdata", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("register", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("seat_no", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("settlement_num", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ticket_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ticket_qr_data", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("total", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; every call gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates new column info from the given schema on each call; nothing is cached here, so
     * repeated calls build separate instances.
     */
    public static ModelBillColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelBillColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared unmodifiable list, whose order matches the schema builder.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The table name is "class_" followed by the model name; keep it in step with "ModelBill" in
     * the builder and in the column info.
     */
    public static String getTableName() {
        return "class_ModelBill";
    }

    /**
     * Creates one new managed row through realm.createObjectInternal and copies in only the keys
     * json contains: a key holding JSON null becomes a null column, any other value is read with
     * getString, and a missing key leaves that column as the new row was created. Example:
     * {"billId":"A1","total":null} sets billId to "A1" and total to null and leaves the other
     * fourteen columns alone.
     */
    @SuppressWarnings("cast")
    public static ModelBill createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no property is left out when the object is created.
        final List<String> excludeFields = Collections.emptyList();
        ModelBill obj = realm.createObjectInternal(ModelBill.class, true, excludeFields);
        final ModelBillRealmProxyInterface objProxy = (ModelBillRealmProxyInterface) obj;
        // has is tested before isNull because isNull also reports true for a missing key; checking
        // has first keeps missing keys from turning into explicit nulls.
        if (json.has("billId")) {
            if (json.isNull("billId")) {
                objProxy.realmSet$billId(null);
            } else {
                // If getString cannot read the value, the JSONException propagates to the caller
                // after the row has already been created and any earlier keys written.
                objProxy.realmSet$billId((java.lang.String) json.getString("billId"));
            }
        }
        if (json.has("edou_duty")) {
            if (json.isNull("edou_duty")) {
                objProxy.realmSet$edou_duty(null);
            } else {
                objProxy.realmSet$edou_duty((java.lang.String) json.getString("edou_duty"));
            }
        }
        if (json.has("insurance")) {
            if (json.isNull("insurance")) {
                objProxy.realmSet$insurance(null);
            } else {
                objProxy.realmSet$insurance((java.lang.String) json.getString("insurance"));
            }
        }
        if (json.has("is_child")) {
            if (json.isNull("is_child")) {
                objProxy.realmSet$is_child(null);
            } else {
                objProxy.realmSet$is_child((java.lang.String) json.getString("is_child"));
            }
        }
        if (json.has("lottery")) {
            if (json.isNull("lottery")) {
                objProxy.realmSet$lottery(null);
            } else {
                objProxy.realmSet$lottery((java.lang.String) json.getString("lottery"));
            }
        }
        if (json.has("passenger_fname")) {
            if (json.isNull("passenger_fname")) {
                objProxy.realmSet$passenger_fname(null);
            } else {
                objProxy.realmSet$passenger_fname((java.lang.String) json.getString("passenger_fname"));
            }
        }
        if (json.has("passenger_lname")) {
            if (json.isNull("passenger_lname")) {
                objProxy.realmSet$passenger_lname(null);
            } else {
                objProxy.realmSet$passenger_lname((java.lang.String) json.getString("passenger_lname"));
            }
        }
        if (json.has("price8")) {
            if (json.isNull("price8")) {
                objProxy.realmSet$price8(null);
            } else {
                objProxy.realmSet$price8((java.lang.String) json.getString("price8"));
            }
        }
        if (json.has("price92")) {
            if (json.isNull("price92")) {
                objProxy.realmSet$price92(null);
            } else {
                objProxy.realmSet$price92((java.lang.String) json.getString("price92"));
            }
        }
        if (json.has("qrdata")) {
            if (json.isNull("qrdata")) {
                objProxy.realmSet$qrdata(null);
            } else {
                objProxy.realmSet$qrdata((java.lang.String) json.getString("qrdata"));
            }
        }
        if (json.has("register")) {
            if (json.isNull("register")) {
                objProxy.realmSet$register(null);
            } else {
                objProxy.realmSet$register((java.lang.String) json.getString("register"));
            }
        }
        if (json.has("seat_no")) {
            if (json.isNull("seat_no")) {
                objProxy.realmSet$seat_no(null);
            } else {
                objProxy.realmSet$seat_no((java.lang.String) json.getString("seat_no"));
            }
        }
        if (json.has("settlement_num")) {
            if (json.isNull("settlement_num")) {
                objProxy.realmSet$settlement_num(null);
            } else {
                objProxy.realmSet$settlement_num((java.lang.String) json.getString("settlement_num"));
            }
        }
        if (json.has("ticket_id")) {
            if (json.isNull("ticket_id")) {
                objProxy.realmSet$ticket_id(null);
            } else {
                objProxy.realmSet$ticket_id((java.lang.String) json.getString("ticket_id"));
            }
        }
        if (json.has("ticket_qr_data")) {
            if (json.isNull("ticket_qr_data")) {
                objProxy.realmSet$ticket_qr_data(null);
            } else {
                objProxy.realmSet$ticket_qr_data((java.lang.String) json.getString("ticket_qr_data"));
            }
        }
        if (json.has("total")) {
            if (json.isNull("total")) {
                objProxy.realmSet$total(null);
            } else {
                objProxy.realmSet$total((java.lang.String) json.getString("total"));
            }
        }
        // The returned object is the managed one created above, not a copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain new ModelBill and only then calls
     * realm.copyToRealm, so unlike the JSONObject path nothing reaches the Realm until the whole
     * object has been parsed. Keys are matched case-sensitively, and a key appearing twice keeps
     * its last value.
     */
    @TargetApi(11)
    public static ModelBill createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ModelBill obj = new ModelBill();
        final ModelBillRealmProxyInterface objProxy = (ModelBillRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; any other next token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("billId")) {
                // peek tells a JSON null apart from a real value. nextString also accepts a number
                // and returns its text form, so {"seat_no":12} stores "12"; a boolean value makes
                // nextString throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$billId((java.lang.String) reader.nextString());
                } else {
                    // The null token has to be consumed before the loop moves on, or the next
                    // nextName would meet the null instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$billId(null);
                }
            } else if (name.equals("edou_duty")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$edou_duty((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$edou_duty(null);
                }
            } else if (name.equals("insurance")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$insurance((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$insurance(null);
                }
            } else if (name.equals("is_child")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$is_child((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$is_child(null);
                }
            } else if (name.equals("lottery")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lottery((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lottery(null);
                }
            } else if (name.equals("passenger_fname")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$passenger_fname((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$passenger_fname(null);
                }
            } else if (name.equals("passenger_lname")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$passenger_lname((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$passenger_lname(null);
                }
            } else if (name.equals("price8")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$price8((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$price8(null);
                }
            } else if (name.equals("price92")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$price92((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$price92(null);
                }
            } else if (name.equals("qrdata")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qrdata((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$qrdata(null);
                }
            } else if (name.equals("register")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$register((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$register(null);
                }
            } else if (name.equals("seat_no")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seat_no((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$seat_no(null);
                }
            } else if (name.equals("settlement_num")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$settlement_num((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$settlement_num(null);
                }
            } else if (name.equals("ticket_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ticket_id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ticket_id(null);
                }
            } else if (name.equals("ticket_qr_data")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ticket_qr_data((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ticket_qr_data(null);
                }
            } else if (name.equals("total")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$total((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$total(null);
                }
            } else {
                // Unknown keys have their whole value skipped, nested objects and arrays included,
                // so extra fields in the JSON are ignored without error.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the loop ended only because hasNext found no more names.
        reader.endObject();
        // Returns the managed copy; the local obj stays unmanaged and is not used afterwards.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is already managed by a Realm at the same path, throws
     * IllegalArgumentException when it is managed by a Realm on another thread, and otherwise
     * returns the cached copy or makes a new one with copy. A managed object from a different file
     * on the same thread is copied like an unmanaged one.
     */
    public static ModelBill copyOrUpdate(Realm realm, ModelBill object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so an object from the same
                // file but another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the managed copy made during this pass, so an object
        // met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelBill) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates an empty managed ModelBill, registers it in cache, and sets all sixteen fields from
     * the source's getters. Every setter runs, so a null source field ends up as an explicit null
     * in the new row.
     */
    public static ModelBill copy(Realm realm, ModelBill newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The cache is checked again here because copy can also be reached without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelBill) cachedRealmObject;
        } else {
            ModelBill realmObject = realm.createObjectInternal(ModelBill.class, false, Collections.<String>emptyList());
            // The copy is cached before its fields are filled, so any later lookup of the same
            // source during this pass returns this object rather than creating another row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // Reading through the model interface works whether the source is a plain ModelBill or
            // a proxy managed by another Realm.
            final ModelBillRealmProxyInterface realmObjectSource = (ModelBillRealmProxyInterface) newObject;
            final ModelBillRealmProxyInterface realmObjectCopy = (ModelBillRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$billId(realmObjectSource.realmGet$billId());
            realmObjectCopy.realmSet$edou_duty(realmObjectSource.realmGet$edou_duty());
            realmObjectCopy.realmSet$insurance(realmObjectSource.realmGet$insurance());
            realmObjectCopy.realmSet$is_child(realmObjectSource.realmGet$is_child());
            realmObjectCopy.realmSet$lottery(realmObjectSource.realmGet$lottery());
            realmObjectCopy.realmSet$passenger_fname(realmObjectSource.realmGet$passenger_fname());
            realmObjectCopy.realmSet$passenger_lname(realmObjectSource.realmGet$passenger_lname());
            realmObjectCopy.realmSet$price8(realmObjectSource.realmGet$price8());
            realmObjectCopy.realmSet$price92(realmObjectSource.realmGet$price92());
            realmObjectCopy.realmSet$qrdata(realmObjectSource.realmGet$qrdata());
            realmObjectCopy.realmSet$register(realmObjectSource.realmGet$register());
            realmObjectCopy.realmSet$seat_no(realmObjectSource.realmGet$seat_no());
            realmObjectCopy.realmSet$settlement_num(realmObjectSource.realmGet$settlement_num());
            realmObjectCopy.realmSet$ticket_id(realmObjectSource.realmGet$ticket_id());
            realmObjectCopy.realmSet$ticket_qr_data(realmObjectSource.realmGet$ticket_qr_data());
            realmObjectCopy.realmSet$total(realmObjectSource.realmGet$total());
            return realmObject;
        }
    }

    /**
     * Writes object into a new row without building a proxy and returns the row index. An object
     * already managed by a Realm at the same path is not rewritten; its existing row index is
     * returned and cache is left unchanged. Otherwise only non-null fields are written; a null
     * field is skipped and keeps the value the new row starts with.
     */
    public static long insert(Realm realm, ModelBill object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are fetched on every call here; the iterator
        // overload fetches them once before its loop.
        Table table = realm.getTable(ModelBill.class);
        long tableNativePtr = table.getNativePtr();
        ModelBillColumnInfo columnInfo = (ModelBillColumnInfo) realm.getSchema().getColumnInfo(ModelBill.class);
        // A fresh row is created for every object not already in this Realm. This overload does
        // not consult cache, so inserting the same unmanaged object twice gives two rows.
        long rowIndex = OsObject.createRow(table);
        // The row index is recorded before any field is written, so later inserts in the same pass
        // that check cache can find this object.
        cache.put(object, rowIndex);
        String realmGet$billId = ((ModelBillRealmProxyInterface)object).realmGet$billId();
        // Skipping nulls instead of writing them is what separates insert from insertOrUpdate,
        // which writes nativeSetNull in the same case.
        if (realmGet$billId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billIdIndex, rowIndex, realmGet$billId, false);
        }
        String realmGet$edou_duty = ((ModelBillRealmProxyInterface)object).realmGet$edou_duty();
        if (realmGet$edou_duty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.edou_dutyIndex, rowIndex, realmGet$edou_duty, false);
        }
        String realmGet$insurance = ((ModelBillRealmProxyInterface)object).realmGet$insurance();
        if (realmGet$insurance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceIndex, rowIndex, realmGet$insurance, false);
        }
        String realmGet$is_child = ((ModelBillRealmProxyInterface)object).realmGet$is_child();
        if (realmGet$is_child != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_childIndex, rowIndex, realmGet$is_child, false);
        }
        String realmGet$lottery = ((ModelBillRealmProxyInterface)object).realmGet$lottery();
        if (realmGet$lottery != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lotteryIndex, rowIndex, realmGet$lottery, false);
        }
        String realmGet$passenger_fname = ((ModelBillRealmProxyInterface)object).realmGet$passenger_fname();
        if (realmGet$passenger_fname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passenger_fnameIndex, rowIndex, realmGet$passenger_fname, false);
        }
        String realmGet$passenger_lname = ((ModelBillRealmProxyInterface)object).realmGet$passenger_lname();
        if (realmGet$passenger_lname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passenger_lnameIndex, rowIndex, realmGet$passenger_lname, false);
        }
        String realmGet$price8 = ((ModelBillRealmProxyInterface)object).realmGet$price8();
        if (realmGet$price8 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.price8Index, rowIndex, realmGet$price8, false);
        }
        String realmGet$price92 = ((ModelBillRealmProxyInterface)object).realmGet$price92();
        if (realmGet$price92 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.price92Index, rowIndex, realmGet$price92, false);
        }
        String realmGet$qrdata = ((ModelBillRealmProxyInterface)object).realmGet$qrdata();
        if (realmGet$qrdata != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrdataIndex, rowIndex, realmGet$qrdata, false);
        }
        String realmGet$register = ((ModelBillRealmProxyInterface)object).realmGet$register();
        if (realmGet$register != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registerIndex, rowIndex, realmGet$register, false);
        }
        String realmGet$seat_no = ((ModelBillRealmProxyInterface)object).realmGet$seat_no();
        if (realmGet$seat_no != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seat_noIndex, rowIndex, realmGet$seat_no, false);
        }
        String realmGet$settlement_num = ((ModelBillRealmProxyInterface)object).realmGet$settlement_num();
        if (realmGet$settlement_num != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.settlement_numIndex, rowIndex, realmGet$settlement_num, false);
        }
        String realmGet$ticket_id = ((ModelBillRealmProxyInterface)object).realmGet$ticket_id();
        if (realmGet$ticket_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticket_idIndex, rowIndex, realmGet$ticket_id, false);
        }
        String realmGet$ticket_qr_data = ((ModelBillRealmProxyInterface)object).realmGet$ticket_qr_data();
        if (realmGet$ticket_qr_data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticket_qr_dataIndex, rowIndex, realmGet$ticket_qr_data, false);
        }
        String realmGet$total = ((ModelBillRealmProxyInterface)object).realmGet$total();
        if (realmGet$total != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, rowIndex, realmGet$total, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: fetches table, pointer and column info once, then for each object skips
     * it if cache already has it, records the existing row index for objects managed at this path,
     * and otherwise creates and fills a row the way the single insert does. Every element must be
     * a ModelBill or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ModelBill.class);
        long tableNativePtr = table.getNativePtr();
        ModelBillColumnInfo columnInfo = (ModelBillColumnInfo) realm.getSchema().getColumnInfo(ModelBill.class);
        ModelBill object = null;
        while (objects.hasNext()) {
            object = (ModelBill) objects.next();
            // Example: an iterator yielding a, b, a creates two rows; the second a is found in
            // cache here and skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Objects already in this Realm are cached with their existing row index so
                // repeats of them are also skipped, and no new row is created.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // Cached before the fields are written, the same order as the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$billId = ((ModelBillRealmProxyInterface)object).realmGet$billId();
            if (realmGet$billId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billIdIndex, rowIndex, realmGet$billId, false);
            }
            String realmGet$edou_duty = ((ModelBillRealmProxyInterface)object).realmGet$edou_duty();
            if (realmGet$edou_duty != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.edou_dutyIndex, rowIndex, realmGet$edou_duty, false);
            }
            String realmGet$insurance = ((ModelBillRealmProxyInterface)object).realmGet$insurance();
            if (realmGet$insurance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.insuranceIndex, rowIndex, realmGet$insurance, false);
            }
            String realmGet$is_child = ((ModelBillRealmProxyInterface)object).realmGet$is_child();
            if (realmGet$is_child != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.is_childIndex, rowIndex, realmGet$is_child, false);
            }
            String realmGet$lottery = ((ModelBillRealmProxyInterface)object).realmGet$lottery();
            if (realmGet$lottery != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lotteryIndex, rowIndex, realmGet$lottery, false);
            }
            String realmGet$passenger_fname = ((ModelBillRealmProxyInterface)object).realmGet$passenger_fname();
            if (realmGet$passenger_fname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passenger_fnameIndex, rowIndex, realmGet$passenger_fname, false);
            }
            String realmGet$passenger_lname = ((ModelBillRealmProxyInterface)object).realmGet$passenger_lname();
            if (realmGet$passenger_lname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passenger_lnameIndex, rowIndex, realmGet$passenger_lname, false);
            }
            String realmGet$price8 = ((ModelBillRealmProxyInterface)object).realmGet$price8();
            if (realmGet$price8 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.price8Index, rowIndex, realmGet$price8, false);
            }
            String realmGet$price92 = ((ModelBillRealmProxyInterface)object).realmGet$price92();
            if (realmGet$price92 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.price92Index, rowIndex, realmGet$price92, false);
            }
            String realmGet$qrdata = ((ModelBillRealmProxyInterface)object).realmGet$qrdata();
            if (realmGet$qrdata != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrdataIndex, rowIndex, realmGet$qrdata, false);
            }
            String realmGet$register = ((ModelBillRealmProxyInterface)object).realmGet$register();
            if (realmGet$register != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registerIndex, rowIndex, realmGet$register, false);
            }
            String realmGet$seat_no = ((ModelBillRealmProxyInterface)object).realmGet$seat_no();
            if (realmGet$seat_no != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seat_noIndex, rowIndex, realmGet$seat_no, false);
            }
            String realmGet$settlement_num = ((ModelBillRealmProxyInterface)object).realmGet$settlement_num();
            if (realmGet$settlement_num != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.settlement_numIndex, rowIndex, realmGet$settlement_num, false);
            }
            String realmGet$ticket_id = ((ModelBillRealmProxyInterface)object).realmGet$ticket_id();
            if (realmGet$ticket_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ticket_idIndex, rowIndex, realmGet$ticket_id, false);
            }
            String realmGet$ticket_qr_data = ((ModelBillRealmProxyInterface)object).realmGet$ticket_qr_data();
            if (realmGet$ticket_qr_data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ticket_qr_dataIndex, rowIndex, realmGet$ticket_qr_data, false);
            }
            String realmGet$total = ((ModelBillRealmProxyInterface)object).realmGet$total();
            if (realmGet$total != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, rowIndex, realmGet$total, false);
            }
        }
    }

    /**
     * Same flow as insert, but a null field is written as an explicit null instead of being
     * skipped, so all sixteen columns of the new row are set. For an object not managed at this
     * path it always creates a new row; no search for an existing row takes place.
     */
    public static long insertOrUpdate(Realm realm, ModelBill object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ModelBill.class);
        long tableNativePtr = table.getNativePtr();
        ModelBillColumnInfo columnInfo = (ModelBillColumnInfo) realm.getSchema().getColumnInfo(ModelBill.class);
        long rowIndex = OsObject.createRow(table);
        // Unlike copyOrUpdate, this overload never reads cache; it only adds the new row index to
        // it.
        cache.put(object, rowIndex);
        String realmGet$billId = ((ModelBillRealmProxyInterface)object).realmGet$billId();
        if (realmGet$billId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billIdIndex, rowIndex, realmGet$billId, false);
        } else {
            // Writing null explicitly sets the column to null rather than leaving whatever value
            // the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.billIdIndex, rowIndex, false);
        }
        String realmGet$edou_duty = ((ModelBillRealmProxyInterface)object).realmGet$edou_duty();
        if (realmGet$edou_duty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.edou_dutyIndex, rowIndex, realmGet$edou_duty, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.edou_dutyIndex, rowIndex, false);
        }
        String realmGet$insurance = ((ModelBillRealmProxyInterface)object).realmGet$insurance();
        if (realmGet$insurance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceIndex, rowIndex, realmGet$insurance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insuranceIndex, rowIndex, false);
        }
        String realmGet$is_child = ((ModelBillRealmProxyInterface)object).realmGet$is_child();
        if (realmGet$is_child != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_childIndex, rowIndex, realmGet$is_child, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_childIndex, rowIndex, false);
        }
        String realmGet$lottery = ((ModelBillRealmProxyInterface)object).realmGet$lottery();
        if (realmGet$lottery != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lotteryIndex, rowIndex, realmGet$lottery, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lotteryIndex, rowIndex, false);
        }
        String realmGet$passenger_fname = ((ModelBillRealmProxyInterface)object).realmGet$passenger_fname();
        if (realmGet$passenger_fname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passenger_fnameIndex, rowIndex, realmGet$passenger_fname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passenger_fnameIndex, rowIndex, false);
        }
        String realmGet$passenger_lname = ((ModelBillRealmProxyInterface)object).realmGet$passenger_lname();
        if (realmGet$passenger_lname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passenger_lnameIndex, rowIndex, realmGet$passenger_lname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passenger_lnameIndex, rowIndex, false);
        }
        String realmGet$price8 = ((ModelBillRealmProxyInterface)object).realmGet$price8();
        if (realmGet$price8 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.price8Index, rowIndex, realmGet$price8, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price8Index, rowIndex, false);
        }
        String realmGet$price92 = ((ModelBillRealmProxyInterface)object).realmGet$price92();
        if (realmGet$price92 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.price92Index, rowIndex, realmGet$price92, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price92Index, rowIndex, false);
        }
        String realmGet$qrdata = ((ModelBillRealmProxyInterface)object).realmGet$qrdata();
        if (realmGet$qrdata != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrdataIndex, rowIndex, realmGet$qrdata, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qrdataIndex, rowIndex, false);
        }
        String realmGet$register = ((ModelBillRealmProxyInterface)object).realmGet$register();
        if (realmGet$register != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registerIndex, rowIndex, realmGet$register, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registerIndex, rowIndex, false);
        }
        String realmGet$seat_no = ((ModelBillRealmProxyInterface)object).realmGet$seat_no();
        if (realmGet$seat_no != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seat_noIndex, rowIndex, realmGet$seat_no, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seat_noIndex, rowIndex, false);
        }
        String realmGet$settlement_num = ((ModelBillRealmProxyInterface)object).realmGet$settlement_num();
        if (realmGet$settlement_num != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.settlement_numIndex, rowIndex, realmGet$settlement_num, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.settlement_numIndex, rowIndex, false);
        }
        String realmGet$ticket_id = ((ModelBillRealmProxyInterface)object).realmGet$ticket_id();
        if (realmGet$ticket_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticket_idIndex, rowIndex, realmGet$ticket_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticket_idIndex, rowIndex, false);
        }
        String realmGet$ticket_qr_data = ((ModelBillRealmProxyInterface)object).realmGet$ticket_qr_data();
        if (realmGet$ticket_qr_data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticket_qr_dataIndex, rowIndex, realmGet$ticket_qr_data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticket_qr_dataIndex, rowIndex, false);
        }
        String realmGet$total = ((ModelBillRealmProxyInterface)object).realmGet$total();
        if (realmGet$total != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, rowIndex, realmGet$total, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk counterpart of insertOrUpdate: the cache check and same-Realm handling match the
     * iterator insert, and every field is written the way the single insertOrUpdate writes it,
     * explicit nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ModelBill.class);
        long tableNativePtr = table.getNativePtr();
        ModelBillColumnInfo columnInfo = (ModelBillColumnInfo) realm.getSchema().getColumnInfo(ModelBill.class);
        ModelBill object = null;
        while (objects.hasNext()) {
            object = (ModelBill) objects.next();
            // An object already present in cache, from this call or an earlier one sharing the
            // map, is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets a new row; the row index is cached before the sixteen
            // field writes that follow.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$billId = ((ModelBillRealmProxyInterface)object).realmGet$billId();
            if (realmGet$billId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billIdIndex, rowIndex, realmGet$billId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.billIdIndex, rowIndex, false);
            }
            String realmGet$edou_duty = ((ModelBillRealmProxyInterface)object).realmGet$edou_duty();
            if (realmGet$edou_duty != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.edou_dutyIndex, rowIndex, realmGet$edou_duty, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.edou_dutyIndex, rowIndex, false);
            }
            String realmGet$insurance = ((ModelBillRealmProxyInterface)object).realmGet$insurance();
            if (realmGet$insurance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.insuranceIndex, rowIndex, realmGet$insurance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.insuranceIndex, rowIndex, false);
            }
            String realmGet$is_child = ((ModelBillRealmProxyInterface)object).realmGet$is_child();
            if (realmGet$is_child != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.is_childIndex, rowIndex, realmGet$is_child, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.is_childIndex, rowIndex, false);
            }
            String realmGet$lottery = ((ModelBillRealmProxyInterface)object).realmGet$lottery();
            if (realmGet$lottery != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lotteryIndex, rowIndex, realmGet$lottery, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lotteryIndex, rowIndex, false);
            }
            String realmGet$passenger_fname = ((ModelBillRealmProxyInterface)object).realmGet$passenger_fname();
            if (realmGet$passenger_fname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passenger_fnameIndex, rowIndex, realmGet$passenger_fname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passenger_fnameIndex, rowIndex, false);
            }
            String realmGet$passenger_lname = ((ModelBillRealmProxyInterface)object).realmGet$passenger_lname();
            if (realmGet$passenger_lname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passenger_lnameIndex, rowIndex, realmGet$passenger_lname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passenger_lnameIndex, rowIndex, false);
            }
            String realmGet$price8 = ((ModelBillRealmProxyInterface)object).realmGet$price8();
            if (realmGet$price8 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.price8Index, rowIndex, realmGet$price8, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.price8Index, rowIndex, false);
            }
            String realmGet$price92 = ((ModelBillRealmProxyInterface)object).realmGet$price92();
            if (realmGet$price92 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.price92Index, rowIndex, realmGet$price92, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.price92Index, rowIndex, false);
            }
            String realmGet$qrdata = ((ModelBillRealmProxyInterface)object).realmGet$qrdata();
            if (realmGet$qrdata != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrdataIndex, rowIndex, realmGet$qrdata, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qrdataIndex, rowIndex, false);
            }
            String realmGet$register = ((ModelBillRealmProxyInterface)object).realmGet$register();
            if (realmGet$register != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registerIndex, rowIndex, realmGet$register, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registerIndex, rowIndex, false);
            }
            String realmGet$seat_no = ((ModelBillRealmProxyInterface)object).realmGet$seat_no();
            if (realmGet$seat_no != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seat_noIndex, rowIndex, realmGet$seat_no, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seat_noIndex, rowIndex, false);
            }
            String realmGet$settlement_num = ((ModelBillRealmProxyInterface)object).realmGet$settlement_num();
            if (realmGet$settlement_num != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.settlement_numIndex, rowIndex, realmGet$settlement_num, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.settlement_numIndex, rowIndex, false);
            }
            String realmGet$ticket_id = ((ModelBillRealmProxyInterface)object).realmGet$ticket_id();
            if (realmGet$ticket_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ticket_idIndex, rowIndex, realmGet$ticket_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ticket_idIndex, rowIndex, false);
            }
            String realmGet$ticket_qr_data = ((ModelBillRealmProxyInterface)object).realmGet$ticket_qr_data();
            if (realmGet$ticket_qr_data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ticket_qr_dataIndex, rowIndex, realmGet$ticket_qr_data, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ticket_qr_dataIndex, rowIndex, false);
            }
            String realmGet$total = ((ModelBillRealmProxyInterface)object).realmGet$total();
            if (realmGet$total != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, rowIndex, realmGet$total, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged ModelBill holding realmObject's values, or returns null when realmObject
     * is null or currentDepth exceeds maxDepth. cache, keyed by the managed source, keeps each
     * copy together with the smallest depth it was made at. Example: with maxDepth 1, calls at
     * depth 0 or 1 return a copy and a call at depth 2 returns null.
     */
    public static ModelBill createDetachedCopy(ModelBill realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelBill unmanagedObject;
        // First visit: the new copy is cached with the current depth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new ModelBill();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already made at this depth or a shallower one holds the same string
                // values, so it is returned without reading the source again.
                return (ModelBill)cachedObject.object;
            } else {
                // The same instance is refilled rather than replaced, so references already handed
                // out see the refreshed values. Example: a copy cached at minDepth 2 and now
                // reached at depth 1 has its minDepth lowered to 1.
                unmanagedObject = (ModelBill)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Only string fields are copied, so no deeper call is made; currentDepth matters here only
        // for the cache bookkeeping above.
        final ModelBillRealmProxyInterface unmanagedCopy = (ModelBillRealmProxyInterface) unmanagedObject;
        final ModelBillRealmProxyInterface realmSource = (ModelBillRealmProxyInterface) realmObject;

        // Deep copy of billId
        unmanagedCopy.realmSet$billId(realmSource.realmGet$billId());

        // Deep copy of edou_duty
        unmanagedCopy.realmSet$edou_duty(realmSource.realmGet$edou_duty());

        // Deep copy of insurance
        unmanagedCopy.realmSet$insurance(realmSource.realmGet$insurance());

        // Deep copy of is_child
        unmanagedCopy.realmSet$is_child(realmSource.realmGet$is_child());

        // Deep copy of lottery
        unmanagedCopy.realmSet$lottery(realmSource.realmGet$lottery());

        // Deep copy of passenger_fname
        unmanagedCopy.realmSet$passenger_fname(realmSource.realmGet$passenger_fname());

        // Deep copy of passenger_lname
        unmanagedCopy.realmSet$passenger_lname(realmSource.realmGet$passenger_lname());

        // Deep copy of price8
        unmanagedCopy.realmSet$price8(realmSource.realmGet$price8());

        // Deep copy of price92
        unmanagedCopy.realmSet$price92(realmSource.realmGet$price92());

        // Deep copy of qrdata
        unmanagedCopy.realmSet$qrdata(realmSource.realmGet$qrdata());

        // Deep copy of register
        unmanagedCopy.realmSet$register(realmSource.realmGet$register());

        // Deep copy of seat_no
        unmanagedCopy.realmSet$seat_no(realmSource.realmGet$seat_no());

        // Deep copy of settlement_num
        unmanagedCopy.realmSet$settlement_num(realmSource.realmGet$settlement_num());

        // Deep copy of ticket_id
        unmanagedCopy.realmSet$ticket_id(realmSource.realmGet$ticket_id());

        // Deep copy of ticket_qr_data
        unmanagedCopy.realmSet$ticket_qr_data(realmSource.realmGet$ticket_qr_data());

        // Deep copy of total
        unmanagedCopy.realmSet$total(realmSource.realmGet$total());

        // The result is a plain ModelBill; later changes to it do not touch the row it was read
        // from.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid rejects this proxy; otherwise lists all
     * sixteen fields in schema order as {name:value} pairs separated by commas inside "ModelBill =
     * proxy[...]", with null shown as the text null. Example: only billId "A1" set gives
     * "ModelBill = proxy[{billId:A1},{edou_duty:null},...,{total:null}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes first so an invalid proxy never reaches the getters below,
        // which would throw from checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelBill = proxy[");
        stringBuilder.append("{billId:");
        // Each non-null field is read from the row twice, once for the test and once to append.
        stringBuilder.append(realmGet$billId() != null ? realmGet$billId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{edou_duty:");
        stringBuilder.append(realmGet$edou_duty() != null ? realmGet$edou_duty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insurance:");
        stringBuilder.append(realmGet$insurance() != null ? realmGet$insurance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_child:");
        stringBuilder.append(realmGet$is_child() != null ? realmGet$is_child() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lottery:");
        stringBuilder.append(realmGet$lottery() != null ? realmGet$lottery() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passenger_fname:");
        stringBuilder.append(realmGet$passenger_fname() != null ? realmGet$passenger_fname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passenger_lname:");
        stringBuilder.append(realmGet$passenger_lname() != null ? realmGet$passenger_lname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price8:");
        stringBuilder.append(realmGet$price8() != null ? realmGet$price8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price92:");
        stringBuilder.append(realmGet$price92() != null ? realmGet$price92() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrdata:");
        stringBuilder.append(realmGet$qrdata() != null ? realmGet$qrdata() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{register:");
        stringBuilder.append(realmGet$register() != null ? realmGet$register() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seat_no:");
        stringBuilder.append(realmGet$seat_no() != null ? realmGet$seat_no() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{settlement_num:");
        stringBuilder.append(realmGet$settlement_num() != null ? realmGet$settlement_num() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticket_id:");
        stringBuilder.append(realmGet$ticket_id() != null ? realmGet$ticket_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticket_qr_data:");
        stringBuilder.append(realmGet$ticket_qr_data() != null ? realmGet$ticket_qr_data() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total() != null ? realmGet$total() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the shared state that copyOrUpdate, insert and insertOrUpdate inspect to decide
     * whether an object already belongs to a given Realm; it returns null before
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values equals compares, Realm path, table name and row index, so equal
     * proxies always hash alike; field values play no part. Example of the row-index fold: row 5
     * contributes 5, while row 4294967297, with 1 in both its high and low 32 bits, XORs to
     * 4294967296 and casts to int 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 as the seed and 31 as the multiplier mix the three parts so that swapping path and
        // table name changes the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same runtime class and point at the same row
     * index of the same-named table in a Realm with the same path. Field values are never
     * compared, so two rows holding identical data are unequal, and an unmanaged ModelBill never
     * equals a proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ModelBillRealmProxy aModelBill = (ModelBillRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aModelBill.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and null against a non-null path
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aModelBill.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aModelBill.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
