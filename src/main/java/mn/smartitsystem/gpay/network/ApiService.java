/*
 * Declares a Retrofit interface. Each method maps to an endpoint relative to the base URL and
 * returns an RxJava 1 Observable that performs the request when subscribed. The Gson converter
 * parses responses into JsonArray, JsonObject or String. The path parameters form a chain:
 * destination provinces take the origin province and stop, destination stops add the destination
 * province, and schedules take all four ids. The POST methods send their map serialized as a JSON
 * object body.
 */
package mn.smartitsystem.gpay.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ApiService {



    @GET("aimag")
    Observable<JsonArray> getProvinceList();


    /**
     * The int is written into the path, so 5 requests "stop/5".
     */
    @GET("stop/{province_id}")
    Observable<JsonArray> getStopList(@Path("province_id") int province_id);


    /**
     * The ids are strings here, unlike the int used for the stop list.
     */
    @GET("DAimag/{from_aimag_id}/{from_stop_id}")
    Observable<JsonArray> getDAimagList(@Path("from_aimag_id") String from_aimag_id,@Path("from_stop_id") String from_stop_id);

    @GET("Dstops/{from_aimag_id}/{from_stop_id}/{to_aimag_id}")
    Observable<JsonArray> getDStopList(@Path("from_aimag_id") String from_aimag_id,@Path("from_stop_id") String from_stop_id, @Path("to_aimag_id") String to_aimag_id);

    /**
     * The map is serialized by Gson into a flat JSON object, and the header marks the body as
     * JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("return_dispatcher_time")
    Observable<JsonArray> getBusList(@Body Map<String, String> jsonmap);

    @GET("return_dispatcher_date/{from_aimag_id}/{from_stop_id}/{aimag_id}/{stop_id}")
    Observable<JsonArray> getScheduleList(@Path("from_aimag_id") String from_aimag_id,@Path("from_stop_id") String from_stop_id,@Path("aimag_id") String aimag_id,@Path("stop_id") String stop_id);


    /**
     * With the Gson converter, a String result requires the response body to be a JSON string
     * value.
     */
    @Headers("Content-Type: application/json")
    @POST("rd")
    Observable<String> registerDevice(@Body Map<String, String> jsonmap);

    /**
     * Object values allow nested lists or maps in the JSON body, unlike the String-only maps.
     */
    @Headers("Content-Type: application/json")
    @POST("sso")
    Observable<JsonArray> holdSits (@Body Map<String, Object> jsonmap);

    @Headers("Content-Type: application/json")
    @POST("pos")
    Observable<String> holdPassenger (@Body Map<String, Object> jsonmap);

    /**
     * The bus id goes into the path, and the response is parsed as a JSON array.
     */
    @GET("return_empty_seat/{bus_id}")
    Observable<JsonArray> getEmptySits (@Path("bus_id") String bus_id);

    @Headers("Content-Type: application/json")
    @POST("cso")
    Observable<JsonArray> cancelSits (@Body Map<String, String> jsonmap);

    @Headers("Content-Type: application/json")
    @POST("qti")
    Observable<JsonObject> getQpayBill (@Body Map<String, String> jsonmap);

    @Headers("Content-Type: application/json")
    @POST("rtd")
    Observable<JsonArray> getTicketList (@Body Map<String, String> jsonmap);

    @Headers("Content-Type: application/json")
    @POST("rtd1")
    Observable<JsonArray> getTicketDetail (@Body Map<String, String> jsonmap);
}
