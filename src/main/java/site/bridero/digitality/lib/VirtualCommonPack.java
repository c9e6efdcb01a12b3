package site.bridero.digitality.lib;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;

public class VirtualCommonPack {

    protected static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    // the pack's folder, set by the subclass
    protected Path dir;

    public VirtualCommonPack(String modid) {
    }

    // writes obj as JSON into file
    protected void writeJson(File file, Object obj) throws IOException {
        try (FileWriter writer = new FileWriter(file)) {
            GSON.toJson(obj, writer);
        }
    }
}
