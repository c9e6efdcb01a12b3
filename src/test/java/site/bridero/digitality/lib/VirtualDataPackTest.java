/*
 * Runs VirtualDataPack against a temporary folder and compares the JSON it leaves under each mod
 * id folder. Cases: a recipe replaced by a second call, tag values merged, and a failed write that
 * must not throw.
 */
package site.bridero.digitality.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import site.bridero.digitality.init.CommonPackInit;
import site.bridero.digitality.templates.ItemTemplate;

public class VirtualDataPackTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setDataDir() {
        // dataDir is static, so each test repoints it at its own fresh folder.
        CommonPackInit.dataDir = tmp.getRoot();
    }

    private void assertJson(String expected, String path) throws Exception {
        File file = new File(tmp.getRoot(), path);
        // Comparing parsed trees ignores pretty-print whitespace and lets the expected strings use
        // lenient single-quoted JSON.
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(Files.readString(file.toPath())));
    }

    @Test
    public void recipeIsWrittenAndReplaced() throws Exception {
        VirtualDataPack pack = new VirtualDataPack("m");
        pack.shapelessRecipe("r", new ItemTemplate("x:out"), "x:a", "x:b");
        assertJson("{type:'minecraft:crafting_shapeless',ingredients:[{item:'x:a'},{item:'x:b'}],result:{item:'x:out'}}", "m/recipes/r.json");
        // Same name again, via the list overload: the file must be overwritten, not merged.
        pack.shapelessRecipe("r", new ItemTemplate("x:new"), new ArrayList<String>(Arrays.asList("x:c")));
        assertJson("{type:'minecraft:crafting_shapeless',ingredients:[{item:'x:c'}],result:{item:'x:new'}}", "m/recipes/r.json");
    }

    @Test
    public void tagCallsAddUpWithoutDuplicates() throws Exception {
        VirtualDataPack pack = new VirtualDataPack("m");
        pack.itemTag("t", "x:a", "x:b");
        // the existing tag file is read without leaving a handle open
        int fds = new File("/proc/self/fd").list().length;
        pack.itemTag("t", "x:c", "x:a", "x:c");
        assertEquals(fds, new File("/proc/self/fd").list().length);
        // Repeats of x:c and x:a collapse to one each; new ids follow the earlier ones.
        assertJson("{values:['x:a','x:b','x:c']}", "m/tags/items/t.json");
    }

    @Test
    public void ioFailureIsHandledNotThrown() throws Exception {
        // A plain file named m takes the mod folder's place, so m/recipes cannot be created.
        tmp.newFile("m");
        new VirtualDataPack("m").shapelessRecipe("r", new ItemTemplate("x:out"), "x:a");
        assertFalse(new File(tmp.getRoot(), "m/recipes/r.json").exists());
    }
}
