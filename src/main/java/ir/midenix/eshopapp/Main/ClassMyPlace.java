/*
 * Wraps a single place returned under the JSON key Data, together with the server's Message.
 */
package ir.midenix.eshopapp.Main;

import com.google.gson.annotations.SerializedName;

public class ClassMyPlace {
    @SerializedName("Data")
    public ClassViewPlace MyPlace ;

    @SerializedName("Message")
    public String Message ;

    public ClassMyPlace() {
        MyPlace = new ClassViewPlace();
        Message = "";
    }
}
