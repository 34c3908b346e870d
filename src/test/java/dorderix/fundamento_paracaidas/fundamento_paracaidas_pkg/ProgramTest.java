/*
 * Each test calls start or runToObservation, drives the model on the Swing thread with onSwing,
 * and polls with waitUntil. The closer is added before each test and removed after it. Any dialog
 * the program opens is therefore recorded and closed instead of blocking the run.
 */
package dorderix.fundamento_paracaidas.fundamento_paracaidas_pkg;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the program as main does, closes every dialog it opens (keeping "title: message" of
 * each), and disposes its windows after each test.
 */
abstract class ProgramTest {
  /**
   * Copy-on-write because the closer adds on the Swing thread while tests read from the test
   * thread.
   */
  protected final List<String> messages = new CopyOnWriteArrayList<>();
  protected fundamento_paracaidas model;

  private final AWTEventListener closer = event -> {
    // Acts only when a JDialog opens. The cast assumes its first content component is a
    // JOptionPane, as with dialogs made by JOptionPane.showMessageDialog.
    if (event.getID() != WindowEvent.WINDOW_OPENED || !(event.getSource() instanceof JDialog)) return;
    JDialog dialog = (JDialog) event.getSource();
    JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
    messages.add(dialog.getTitle() + ": " + pane.getMessage());
    dialog.dispose();
  };

  @BeforeEach
  void closeDialogs() {
    Toolkit.getDefaultToolkit().addAWTEventListener(closer, AWTEvent.WINDOW_EVENT_MASK);
  }

  @AfterEach
  void disposeWindows() throws Exception {
    // Pausing first means no run keeps stepping while its windows are disposed.
    if (model != null) onSwing(model::_pause);
    Toolkit.getDefaultToolkit().removeAWTEventListener(closer);
    for (Window window : Window.getWindows()) window.dispose();
  }

  /** The two calls of main. */
  protected fundamento_paracaidas start(String... args) {
    // The static initialization reads options such as the look and feel before the model and view
    // are built. The model is kept in the field for disposeWindows.
    fundamento_paracaidas._common_initialization(args);
    return model = new fundamento_paracaidas(args);
  }

  /** Plays from the start until the run pauses for the observation near tiempo 0.66. */
  protected fundamento_paracaidasView runToObservation() throws Exception {
    start();
    // The click returns at once; the run pauses itself at the observation, so the method polls
    // isPaused.
    onSwing(model._view.play::doClick);
    waitUntil("the observation", model._simulation::isPaused);
    return model._view;
  }

  protected static void onSwing(Runnable runnable) throws Exception {
    SwingUtilities.invokeAndWait(runnable);
  }

  protected static void waitUntil(String what, BooleanSupplier condition) throws Exception {
    // Checks every 20 ms for up to 60 seconds, then fails naming what was awaited.
    for (long end = System.currentTimeMillis() + 60_000; !condition.getAsBoolean(); Thread.sleep(20)) {
      if (System.currentTimeMillis() > end) fail("waited in vain for " + what);
    }
  }
}
