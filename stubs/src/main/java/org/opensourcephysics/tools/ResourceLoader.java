package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Stand-in for the simulation library's class of this name: finds the images that a view names.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>(List.of(""));

  /** Adds a folder, relative to the class path or to the user codebase, where images are looked for. */
  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /**
   * The image of that name ("./" at its start dropped): in each search path on the class path
   * first, then in each search path under the user codebase; null when none has it.
   */
  public static Image getImage(String name, URL codebase) {
    if (name.startsWith("./")) name = name.substring(2);
    List<URL> places = new ArrayList<>();
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource(path + name);
      if (url != null) places.add(url);
    }
    for (String path : searchPaths) {
      try { if (codebase != null) places.add(new URL(codebase, path + name)); }
      catch (IOException exc) { }
    }
    for (URL url : places) {
      try {
        Image image = ImageIO.read(url);
        if (image != null) return image;
      }
      catch (IOException exc) { } // not at this place: the next one is tried
    }
    return null;
  }
}
