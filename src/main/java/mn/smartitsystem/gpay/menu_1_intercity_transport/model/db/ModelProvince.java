/*
 * Holds one province, stored in Realm under the primary key provinceId. It can be built directly
 * from an id and a name, or from a JSON object. The JSON constructor reads "id" and "aimag_name"
 * only when they are present.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.model.db;

import com.google.gson.JsonObject;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ModelProvince extends RealmObject{

    @PrimaryKey
    private int provinceId;
    private String provinceName;

    public ModelProvince(){

    }

    public ModelProvince(int provinceId,String  provinceName){
        this.provinceId = provinceId;
        this.provinceName = provinceName;
    }

    public ModelProvince(JsonObject p) {

        if (p != null) {

            // A parse failure is printed and swallowed. Fields not yet set keep their defaults of
            // 0 and null, and a non-numeric id also means the name is never read.
            try {

                if (p.has("id"))
                    this.provinceId = p.get("id").getAsInt();
                if (p.has("aimag_name"))
                    this.provinceName = p.get("aimag_name").getAsString();

            } catch (Exception e){
                e.printStackTrace();
            }

        }

    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
