/*
 * Checks the options and system properties read at start-up: look and feel, window decoration,
 * no-Swing mode, server port, launcher mode, screen choice, a codebase for images, and embedding
 * the whole view in a host window. Options reach start as main's arguments. Several change
 * process-wide state (UIManager, decoration defaults, static flags, system properties), and each
 * test undoes that in a finally block so later tests begin from Metal, undecorated windows and no
 * such properties.
 */
package dorderix.fundamento_paracaidas.fundamento_paracaidas_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class OptionsTest extends ProgramTest {

  @Test
  void lookAndFeelOptionsChooseHowTheWindowLooks() throws Exception {
    PrintStream err = System.err;
    ByteArrayOutputStream reported = new ByteArrayOutputStream();
    try {
      // Look-and-feel names are matched regardless of case: "metal" gives Metal and "NIMBUS" gives
      // Nimbus. -_decorateWindows makes the root pane draw FRAME decorations, and
      // -_doNotDecorateWindows gives NONE.
      JFrame frame = (JFrame) start("-_lookAndFeel", "metal", "-_decorateWindows")._view.frame;
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertEquals(JRootPane.FRAME, frame.getRootPane().getWindowDecorationStyle());
      frame = (JFrame) start("-_lookAndFeel", "NIMBUS", "-_doNotDecorateWindows")._view.frame;
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertEquals(JRootPane.NONE, frame.getRootPane().getWindowDecorationStyle());
      // The view's play button gets a Synth-based UI, so the components are built under Nimbus.
      assertTrue(model._view.play.getUI().getClass().getName().contains("Synth"));
      System.setErr(new PrintStream(reported, true));
      // An unknown name is reported on standard error, and the look and feel from the previous
      // start, Nimbus, stays in place; the window still shows.
      assertTrue(start("-_lookAndFeel", "NoSuchLook")._view.frame.isShowing());
      assertTrue(reported.toString().contains("NoSuchLook"));
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    }
    finally {
      System.setErr(err);
      // Metal and the decoration defaults are static settings that would otherwise carry into
      // every later test.
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
      JDialog.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  void noSwingViewBuildsTheProgramButShowsNoWindow() throws Exception {
    try {
      // -_noSwingView builds the model and view without showing the frame, and stepping still
      // advances tiempo by 0.003.
      start("-_noSwingView");
      assertFalse(model._view.frame.isShowing());
      onSwing(model::_stepModel);
      assertEquals(0.003, model.tiempo, 1e-15);
    }
    finally {
      // _sSwingView is static and would keep later starts from showing their windows, so it is set
      // back here.
      fundamento_paracaidas._sSwingView = true;
      model._view.getElement("frame").setProperty("visible", "false");
    }
  }

  @Test
  void serverPortOptionGivesThePortOrMinusOne() throws Exception {
    PrintStream err = System.err;
    ByteArrayOutputStream reported = new ByteArrayOutputStream();
    try {
      // A numeric port is returned as given. A non-numeric one is reported as
      // NumberFormatException and gives -1, as does the option with no value after it; even then
      // the window opens.
      start("-_serverPort", "5050");
      assertEquals(5050, fundamento_paracaidas._getServerPort());
      System.setErr(new PrintStream(reported, true));
      start("-_serverPort", "port");
      assertEquals(-1, fundamento_paracaidas._getServerPort());
      assertTrue(reported.toString().contains("NumberFormatException"));
      start("-_serverPort");
      assertEquals(-1, fundamento_paracaidas._getServerPort());
      assertTrue(model._view.frame.isShowing());
    }
    finally {
      System.setErr(err);
    }
  }

  @Test
  void inLauncherModeClosingDisposesTheWindowAndTheProgramGoesOn() throws Exception {
    // In launcher mode, closing disposes the window instead of ending the process. _play then
    // starts no run, so the simulation is ended all the same.
    System.setProperty("org.osp.launcher", "true");
    try {
      Window frame = (Window) start()._view.frame;
      onSwing(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      assertFalse(frame.isDisplayable());
      model._play();
      assertFalse(model._simulation.isPlaying());
    }
    finally {
      System.clearProperty("org.osp.launcher");
      // OSPRuntime keeps launcher mode once set, so it is cleared there as well as in the
      // property.
      OSPRuntime.setLauncherMode(false);
    }
  }

  @Test
  void screenPropertyPlacesTheWindowOnThatScreenWhenItExists() throws Exception {
    // With screen set to 1, the frame goes to the second screen device at the same location, (18,
    // 85). A number past the last screen falls back to the default device.
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    try {
      System.setProperty("screen", "1");
      Component frame = start()._view.frame;
      assertEquals(screens[1], frame.getGraphicsConfiguration().getDevice());
      assertEquals(new Point(18, 85), frame.getLocation());
      System.setProperty("screen", "7");
      frame = start()._view.frame;
      assertEquals(GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice(), frame.getGraphicsConfiguration().getDevice());
    }
    finally {
      System.clearProperty("screen");
      // EjsControl holds the chosen screen statically; -1 restores the default.
      EjsControl.setDefaultScreen(-1);
    }
  }

  @Test
  void codebasePropertyIsASecondPlaceForImages() throws Exception {
    // The 2x2 image exists only in a temporary directory named by jnlp.codebase. Loading
    // "./only_here.png" therefore succeeds only if the codebase is searched as a second place.
    Path codebase = Files.createTempDirectory("codebase");
    ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", codebase.resolve("only_here.png").toFile());
    System.setProperty("jnlp.codebase", codebase.toUri().toString());
    try {
      fundamento_paracaidasView view = start()._view;
      view.getElement("globo1").setProperty("image", "./only_here.png");
      assertNotNull(view.globo1.getImage());
    }
    finally {
      System.clearProperty("jnlp.codebase");
    }
  }

  @Test
  void modelPaneHoldsTheWholeWindowForAHost() throws Exception {
    JFrame host = new JFrame("host");
    // getModelPane returns the view's content for a host frame; the loop checks that no window of
    // its own is showing.
    JComponent pane = fundamento_paracaidas.getModelPane(new String[0], host);
    for (Window window : Window.getWindows()) assertFalse(window.isShowing());
    List<Component> parts = new ArrayList<>();
    collect(pane, parts);
    // Counts by exact class over the whole component tree: one drawing panel, one plotting panel,
    // two check boxes, six double sliders and three buttons.
    assertEquals(List.of(1L, 1L, 2L, 6L, 3L), Arrays.asList(DrawingPanel2D.class, PlottingPanel2D.class, JCheckBox.class, JSliderDouble.class, JButton.class)
      .stream().map(type -> parts.stream().filter(part -> part.getClass() == type).count()).toList());

    onSwing(() -> {
      host.add(pane);
      host.pack();
      host.setVisible(true);
    });
    // The drawing is captured before and after a second of play; the pictures must differ, so the
    // embedded pane is redrawn by the running simulation.
    DrawingPanel2D drawing = (DrawingPanel2D) parts.stream().filter(part -> part.getClass() == DrawingPanel2D.class).findFirst().get();
    int[] before = pixels(drawing);
    JButton play = (JButton) parts.stream().filter(part -> part instanceof JButton && "play".equals(((JButton) part).getText())).findFirst().get();
    onSwing(play::doClick);
    Thread.sleep(1000);
    // Clicks the component collected right after the play button, in tree order, before the second
    // capture.
    onSwing(((JButton) parts.get(parts.indexOf(play) + 1))::doClick);
    assertFalse(Arrays.equals(before, pixels(drawing)));
  }

  /**
   * Walks the tree depth-first, parent before children, so list order follows each container's
   * component order.
   */
  private static void collect(Component component, List<Component> parts) {
    parts.add(component);
    if (component instanceof Container) for (Component child : ((Container) component).getComponents()) collect(child, parts);
  }

  /**
   * Paints the component into an RGB image of its current size on the Swing thread and returns the
   * pixels row by row. The component must already be laid out, since a zero width or height makes
   * the BufferedImage constructor throw.
   */
  private static int[] pixels(Component component) throws Exception {
    BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
    onSwing(() -> component.paint(image.getGraphics()));
    return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
  }
}
