package ir.midenix.eshopapp.AccountDetail;

/**
 * Reply of GetZones; no caller reads it.
 */
public class ClassZones {
}
