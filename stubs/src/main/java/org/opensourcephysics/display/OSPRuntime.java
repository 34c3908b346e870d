package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Stand-in for the simulation library's class of this name: settings that the whole program
 * shares.
 */
public class OSPRuntime {
  private static boolean launcherMode = false;

  /**
   * Uses a look and feel, given by its class name or by the name of an installed one, in any case
   * ("Nimbus", "metal"). decorate says whether it decorates frames and dialogs. An unknown name is
   * reported and changes nothing.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    }
    catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
      return;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
  }

  /** In launcher mode, closing the main window disposes it and leaves the program running. */
  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }
}
