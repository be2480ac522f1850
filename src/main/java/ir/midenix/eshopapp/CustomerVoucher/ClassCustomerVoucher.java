/*
 * Gson model of one ledger line: the date as a string, a description, and the debit and credit
 * amounts as doubles, which are 0 when absent.
 */
package ir.midenix.eshopapp.CustomerVoucher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the customer ledger.
 */
public class ClassCustomerVoucher {
    @SerializedName("Date")
    @Expose
    public String Date;
    @SerializedName("Description")
    @Expose
    public String Description;
    @SerializedName("Debtor")
    @Expose
    public double Debtor;
    @SerializedName("Creditor")
    @Expose
    public double Creditor;
}
