package ir.midenix.eshopapp.AccountDetail;

/**
 * One zone (district) of a city; nothing reads its fields.
 */
public class ClassZone {
}
