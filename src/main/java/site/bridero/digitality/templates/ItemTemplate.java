/*
 * Wraps one item id, written to JSON as an item field.
 */
package site.bridero.digitality.templates;

public class ItemTemplate {

    public String item;

    public ItemTemplate(String item) {
        this.item = item;
    }
}
