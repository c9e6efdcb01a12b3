/*
 * Writes data-pack JSON files into a per-mod folder under the common data directory. Shapeless
 * recipes are rebuilt from scratch on every call, while item tags are read back and merged so that
 * repeated calls add up. Both paths fill a template object and pass it to writeJson. IO failures
 * go to ExceptionHandler instead of being thrown.
 */
package site.bridero.digitality.lib;

import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import site.bridero.digitality.init.CommonPackInit;
import site.bridero.digitality.templates.ItemTemplate;
import site.bridero.digitality.templates.ShapelessRecipeTemplate;
import site.bridero.digitality.templates.TagTemplate;
import site.bridero.digitality.util.ExceptionHandler;

public class VirtualDataPack extends VirtualCommonPack {

    public VirtualDataPack(String modid) {
        super(modid);

        // For example, modid "foo" writes under dataDir/foo/recipes and dataDir/foo/tags/items.
        dir = CommonPackInit.dataDir.toPath().resolve(modid);
    }

    public void shapelessRecipe(String id, ItemTemplate result, ArrayList<String> ingredients) {
        try {
            File recipefile = dir.resolve("recipes").resolve(id + ".json").toFile();
            recipefile.getParentFile().mkdirs();

            // delete previous file
            recipefile.delete();
            // Any earlier recipe with this id is discarded, so the last call for an id wins.
            recipefile.createNewFile();

            // generate the json
            ShapelessRecipeTemplate recipe = new ShapelessRecipeTemplate();
            recipe.result = result;
            for (String ingredient : ingredients) {
                // Ingredients keep the order they were given, and duplicates are not removed here.
                recipe.ingredients.add(new ItemTemplate(ingredient));
            }

            writeJson(recipefile, recipe);
        } catch (IOException e) {
            new ExceptionHandler(e);
        }
    }

    public void shapelessRecipe(String id, ItemTemplate result, String ...ingredients) {
        // The varargs are copied into a mutable ArrayList for the list overload.
        shapelessRecipe(id, result, new ArrayList<String>(Arrays.asList(ingredients)));
    }

    // appends newItems to the item tag file <tag>
    public void itemTag(String tag, String... newItems) {
        try {
            File tagfile = dir.resolve("tags").resolve("items").resolve(tag + ".json").toFile();
            TagTemplate tagJson;
            tagfile.getParentFile().mkdirs();

            if (tagfile.exists()) {
                // tag file exists; append new objects
                try (JsonReader reader = new JsonReader(new FileReader(tagfile))) {
                    // The existing tag is parsed so that values from earlier calls are kept.
                    tagJson = GSON.fromJson(reader, TagTemplate.class);
                }
            } else {
                // create new tag file
                tagfile.createNewFile();
                tagJson = new TagTemplate();
            }

            tagJson.values.addAll(Arrays.asList(newItems));
            // remove duplicates from the values
            tagJson.values = new ArrayList<String>(tagJson.values.stream().distinct().collect(Collectors.toList()));

            writeJson(tagfile, tagJson);
        } catch (IOException e) {
            new ExceptionHandler(e);
        }
    }
}
