package ir.midenix.eshopapp.OrderItem;

/**
 * One price type offered by the basket's price dialog; local only.
 */
public class ClassChooseItem {
    public String Value;
    public String Title;
    public boolean DefaultSelected;
    public int TypePrice;

    public ClassChooseItem(String Value, String Title, boolean DefaultSelected, int TypePrice) {
        this.Value = Value;
        this.Title = Title;
        this.DefaultSelected = DefaultSelected;
        this.TypePrice = TypePrice;
    }
}
