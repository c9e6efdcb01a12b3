package site.bridero.digitality.init;

import java.io.File;

public class CommonPackInit {

    // every mod id's folder goes under here (relative to the game directory)
    public static File dataDir = new File("virtualpacks/data");
}
