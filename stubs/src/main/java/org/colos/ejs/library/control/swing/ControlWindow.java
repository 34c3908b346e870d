package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation library's class of this name: the base of the elements that are
 * windows. While windows are kept hidden none shows; when that is lifted, every window that was
 * asked to show meanwhile shows.
 */
public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden = false;
  private static final List<Window> waiting = new ArrayList<>();

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    for (Window window : waiting) window.setVisible(true);
    waiting.clear();
  }

  protected static void show(Window window, boolean visible) {
    waiting.remove(window);
    if (visible && keepHidden) waiting.add(window);
    else window.setVisible(visible);
  }
}
