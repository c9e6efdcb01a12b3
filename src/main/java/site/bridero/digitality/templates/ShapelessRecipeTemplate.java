/*
 * Shapeless crafting recipe JSON: fixed type, ingredients in order, one result.
 */
package site.bridero.digitality.templates;

import java.util.ArrayList;

public class ShapelessRecipeTemplate {

    public String type = "minecraft:crafting_shapeless";
    public ArrayList<ItemTemplate> ingredients = new ArrayList<ItemTemplate>();
    public ItemTemplate result;
}
