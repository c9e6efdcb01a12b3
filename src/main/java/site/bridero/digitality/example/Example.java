/*
 * Builds a pack for mod id examplemod, adds a shapeless gold recipe and a metals item tag, then
 * prints the mod's folder under dataDir.
 */
package site.bridero.digitality.example;

import site.bridero.digitality.init.CommonPackInit;
import site.bridero.digitality.lib.VirtualDataPack;
import site.bridero.digitality.templates.ItemTemplate;

// does a mod's part: writes one recipe and one tag
public class Example {

    public static void main(String[] args) {
        VirtualDataPack pack = new VirtualDataPack("examplemod");
        pack.shapelessRecipe("gold_mix", new ItemTemplate("minecraft:gold_ingot"), "minecraft:iron_ingot", "minecraft:yellow_dye");
        pack.itemTag("metals", "minecraft:iron_ingot", "minecraft:gold_ingot");
        // A relative dataDir resolves against the working directory, which toAbsolutePath makes
        // visible.
        System.out.println("Wrote to " + CommonPackInit.dataDir.toPath().resolve("examplemod").toAbsolutePath());
    }
}
