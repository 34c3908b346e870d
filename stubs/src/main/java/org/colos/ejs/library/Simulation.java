package org.colos.ejs.library;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

import javax.swing.SwingUtilities;

/**
 * Stand-in for the simulation library's class of this name: runs a model and keeps its view up to
 * date. The steps and updates of a run are done on the Swing thread, one after the other, so a
 * change made in the view reaches the model between two steps and a modal message holds the run.
 */
public abstract class Simulation {
  private static final long DELAY = 50; // milliseconds between two displays of a run
  private static final Properties strings = new Properties();
  private static String pathToLibrary;

  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private volatile Thread thread = null; // the run, while playing
  private boolean ended = false;

  static {
    try (InputStream in = Simulation.class.getResourceAsStream("resources/ejs_res.properties")) {
      strings.load(in);
    }
    catch (IOException exc) { exc.printStackTrace(); }
  }

  /** Keeps the path where the library's files are; nothing reads it here. */
  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public static String getEjsString(String key) { return strings.getProperty(key, key); }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** The name of the view's element that is the main window. */
  public abstract String getMainWindow();

  /** Every argument the program knows is read by the model's _common_initialization: none is left. */
  public void processArguments(String[] args) { }

  public void play() {
    if (ended || thread != null) return;
    thread = new Thread(this::run, "Simulation");
    thread.setDaemon(true);
    thread.start();
  }

  /** Stops the run after the step being done; it may be called from inside the run. */
  public void pause() { thread = null; }

  public boolean isPlaying() { return thread != null; }

  public boolean isPaused() { return thread == null; }

  /** Pauses for good: play does nothing afterwards. */
  public void setEnded() {
    ended = true;
    pause();
  }

  private void run() {
    Thread run = Thread.currentThread();
    while (thread == run) {
      onSwingThread(() -> {
        if (thread != run) return;
        for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
        update();
      });
      try { Thread.sleep(DELAY); }
      catch (InterruptedException exc) { return; }
    }
  }

  public void update() {
    model._updateModel();
    onSwingThread(view::update);
    model._readFromViewAfterUpdate();
  }

  /** Shows what an action of the view changed; a run shows it at its next step. */
  public void updateAfterModelAction() {
    if (!isPlaying()) update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    update();
  }

  private static void onSwingThread(Runnable runnable) {
    if (SwingUtilities.isEventDispatchThread()) runnable.run();
    else {
      try { SwingUtilities.invokeAndWait(runnable); }
      catch (InvocationTargetException exc) { exc.getCause().printStackTrace(); }
      catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
    }
  }
}
