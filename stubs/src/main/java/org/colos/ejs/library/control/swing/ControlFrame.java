package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * Stand-in for the simulation library's class of this name: a window on the default screen, whose
 * content is a panel.
 * The frame that the view's replace name names opens no window: its content is only built.
 */
public class ControlFrame extends ControlWindow {
  private final JPanel content = new JPanel(new BorderLayout());
  private JFrame frame = null;
  private boolean exit = false;

  @Override
  protected void added() {
    if (name.equals(control.getReplaceName())) return;
    frame = new JFrame(EjsControl.getScreen());
    frame.setContentPane(content);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) { closing(); }
    });
  }

  /**
   * Closing a window whose "exit" is true frees the model and ends the program; in launcher mode it
   * only disposes the window.
   */
  private void closing() {
    if (!exit) return;
    ((Simulation) control.getSimulation()).getModel()._freeMemory();
    if (OSPRuntime.isLauncherMode()) frame.dispose();
    else System.exit(0);
  }

  @Override
  public Object getObject() { return frame == null ? content : frame; }

  @Override
  public Component getComponent() { return content; }

  @Override
  protected void apply(String property, Object value) {
    if (frame == null) {
      if ("size".equals(property)) content.setPreferredSize(new Dimension(toInts(value)[0], toInts(value)[1]));
      else if (!"visible".equals(property)) super.apply(property, value);
      return;
    }
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": frame.setSize(toInts(value)[0], toInts(value)[1]); break;
      case "resizable": frame.setResizable(toBoolean(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "visible": show(frame, toBoolean(value)); break;
      case "location":
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(screen.x + toInts(value)[0], screen.y + toInts(value)[1]);
        break;
      default: super.apply(property, value);
    }
  }
}
