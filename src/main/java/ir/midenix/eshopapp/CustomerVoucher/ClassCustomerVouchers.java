/*
 * Gson model of the ledger reply. CustomerVoucherActivity shows the rows and totals only when
 * Result is true, and otherwise toasts Message.
 */
package ir.midenix.eshopapp.CustomerVoucher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of GetCustomerVoucher: ledger rows under "Data" and their sums.
 */
public class ClassCustomerVouchers {
    /**
     * Starts false, so a reply without this key counts as unsuccessful.
     */
    @SerializedName("Result")
    @Expose
    public boolean Result = false;
    @SerializedName("Message")
    @Expose
    public String Message = "";
    @SerializedName("Data")
    @Expose
    public ArrayList<ClassCustomerVoucher> ListCustomerVoucher = new ArrayList<>();
    @SerializedName("SumDebtor")
    @Expose
    public double SumDebtor;
    @SerializedName("SumCreditor")
    @Expose
    public double SumCreditor;
    /**
     * Used as received from the server; nothing here computes it from the two sums.
     */
    @SerializedName("Remain")
    @Expose
    public double Remain;
}
