package ir.midenix.eshopapp;

/**
 * One delivery time slot shown by PopupChoseDeliveryTime; local only.
 */
public class ClassDeliveryTime {
    public String DeliveryTime = "";
    public String TimeRemain = "";
}
