/*
 * Plays the simulation through its buttons and checks the course of a run. It covers the fall,
 * pause and resume, the pause at the observation near tiempo 0.66 where only the blue balloon's
 * diameter slider is free, how that slider snaps, what each chosen diameter leads to, reset,
 * closing the window, and a solver that cannot finish its step. A run goes on its own thread, so
 * tests wait with waitUntil and read the model only after pausing or inside onSwing.
 */
package dorderix.fundamento_paracaidas.fundamento_paracaidas_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.plaf.basic.BasicSliderUI;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

class RunTest extends ProgramTest {

  @Test
  void playMakesTheBalloonsFall() throws Exception {
    fundamento_paracaidasView view = start()._view;
    onSwing(view.play::doClick);
    waitUntil("tiempo 0.3", () -> model.tiempo > 0.3);
    onSwing(() -> {
      view.pause.doClick();
      // tiempo is a whole number of 0.003 steps, since each step adds deltaTiempo.
      assertEquals(0, Math.IEEEremainder(model.tiempo, 0.003), 1e-9);
      // Speeds are negative downward, so balloons 2 and 3 have gained more downward speed than
      // balloon 1.
      assertTrue(model.y1 < 2 && model.vy2 < model.vy1 && model.vy3 < model.vy1);
      assertEquals(model.y2, view.globo2.getY());
      // The net-force arrow is less negative than the weight scaled by 5 (0.002 * -9.8 * 5 =
      // -0.098), and the drag arrow points up.
      assertTrue(view.rozamiento1.getSizeY() > 0 && view.fuerza1.getSizeY() > 0.002 * -9.8 * 5);
      List<double[]> points = view.Traza3.getPoints();
      assertTrue(points.size() > 100);
      // The last trace point is the current (tiempo, vy3), so the plot keeps pace with the model.
      assertArrayEquals(new double[] { model.tiempo, model.vy3 }, points.get(points.size() - 1));
    });
  }

  @Test
  void pauseStopsTheRunAndPlayGoesOnFromThere() throws Exception {
    fundamento_paracaidasView view = start()._view;
    onSwing(view.play::doClick);
    waitUntil("tiempo 0.05", () -> model.tiempo > 0.05);
    onSwing(view.pause::doClick);
    double tiempo = model.tiempo, y1 = model.y1;
    Thread.sleep(300);
    // After 300 ms paused, tiempo has not moved, and play then goes on from that state rather than
    // from the start.
    assertEquals(tiempo, model.tiempo);
    onSwing(view.play::doClick);
    waitUntil("the run going on", () -> model.tiempo > tiempo);
    assertTrue(model.y1 < y1);
  }

  @Test
  void theRunPausesForTheObservationWithOnlyTheBlueDiameterFree() throws Exception {
    fundamento_paracaidasView view = runToObservation();
    // Reaching the observation shows two dialogs, both titled "observa", in this order.
    assertEquals(2, messages.size());
    assertTrue(messages.get(0).startsWith("observa: el globo azul") && messages.get(1).startsWith("observa: hincha"));
    // The run stops within one step of 0.66.
    assertTrue(model.tiempo > 0.65 && model.tiempo < 0.66);
    JSliderDouble[] others = { view.slider_masa1, view.slider_diametro1, view.slider_masa2, view.slider_masa3, view.slider_diametro3 };
    for (JSliderDouble slider : others) assertFalse(slider.isEnabled());
    assertTrue(view.slider_diametro2.isEnabled());
  }

  @Test
  void theBlueDiameterSnapsAndReachesTheModelOnRelease() throws Exception {
    fundamento_paracaidasView view = runToObservation();
    JSliderDouble slider = view.slider_diametro2;
    onSwing(() -> {
      // A press at knob position 500 and a drag to 880 move the slider to about 0.176 while the
      // model keeps 0.1, even after an update. Only the release snaps the value to 0.2 and writes
      // it to the model.
      drag(slider, MouseEvent.MOUSE_PRESSED, 500);
      drag(slider, MouseEvent.MOUSE_DRAGGED, 880);
      model._simulation.update();
      assertEquals(0.1, model.diametro2);
      assertEquals(0.176, slider.getDoubleValue(), 0.005);
      drag(slider, MouseEvent.MOUSE_RELEASED, 880);
      assertEquals(0.2, slider.getDoubleValue());
      assertEquals(0.2, model.diametro2);
      assertEquals(0.2, view.globo2.getSizeX());
      // The drag arrow follows the new diameter at once: 0.44 * d² * vy2² * 5 with d = 0.2.
      assertEquals(0.44 * 0.2 * 0.2 * model.vy2 * model.vy2 * 5, view.rozamiento2.getSizeY(), 1e-12);
    });
  }

  /** A mouse event on the slider, at the place of that knob position. */
  private static void drag(JSliderDouble slider, int id, int position) {
    // Moves x right from 0 until the UI maps it to at least the wanted position, giving the
    // leftmost pixel for it. Press and drag carry BUTTON1_DOWN_MASK; release carries no modifiers.
    int x = 0;
    while (((BasicSliderUI) slider.getUI()).valueForXPosition(x) < position) x++;
    int button = id == MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
    slider.dispatchEvent(new MouseEvent(slider, id, 0, button, x, slider.getHeight() / 2, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  void afterTheObservationTheDiameterDecidesHowTheRunGoesOn() throws Exception {
    fundamento_paracaidasView view = runToObservation();
    onSwing(view.play::doClick);
    // With the diameter left at 0.1, playing on pauses again with a "valor incorrecto" message,
    // and the slider stays free.
    waitUntil("the wrong value paused", model._simulation::isPaused);
    assertTrue(messages.get(2).startsWith("valor incorrecto: "));
    assertTrue(view.slider_diametro2.isEnabled());

    // With 0.2 the run goes to its end after three more dialogs, pausing between tiempo 2.12 and
    // 2.124 and locking the slider. Play after that takes exactly one step of 0.003 and pauses
    // again.
    onSwing(() -> view.slider_diametro2.setDoubleValue(0.2));
    onSwing(view.play::doClick);
    waitUntil("the end", () -> model._simulation.isPaused() && model.tiempo > 2.12);
    assertEquals(List.of("importante!!!", "observa", "Observa"), titles(messages.subList(3, messages.size())));
    assertFalse(view.slider_diametro2.isEnabled());
    assertTrue(model.tiempo < 2.124);
    double end = model.tiempo;
    onSwing(view.play::doClick);
    waitUntil("one more step", model._simulation::isPaused);
    assertEquals(end + 0.003, model.tiempo, 1e-9);
  }

  /**
   * Keeps the text before each message's first colon, which is the dialog title.
   */
  private static List<String> titles(List<String> messages) {
    List<String> titles = new ArrayList<>();
    for (String message : messages) titles.add(message.substring(0, message.indexOf(':')));
    return titles;
  }

  @Test
  void resetBringsBackTheStart() throws Exception {
    fundamento_paracaidasView view = runToObservation();
    onSwing(view.reset::doClick);
    // Reset brings back the start values, the condicion flags, the blue balloon's height and the
    // locked slider, and leaves every Traza2 point at (0, 0).
    assertArrayEquals(new double[] { 0, 0.003, 2, 0, 2, 0, 2, 0, 0.1 },
      new double[] { model.tiempo, model.deltaTiempo, model.y1, model.vy1, model.y2, model.vy2, model.y3, model.vy3, model.diametro2 });
    assertTrue(model.condicion1 && model.condicion3 && !model.condicion0 && !model.condicion2);
    assertEquals(2.0, view.globo2.getY());
    for (double[] point : view.Traza2.getPoints()) assertArrayEquals(new double[] { 0, 0 }, point);
    assertFalse(view.slider_diametro2.isEnabled());
  }

  @Test
  void closingTheWindowFreesTheModelAndEndsTheProgram() throws Exception {
    JFrame frame = (JFrame) start()._view.frame;
    List<Integer> exits = new ArrayList<>();
    // The security manager allows everything except System.exit, which it records and turns into a
    // SecurityException. That exception reaches the test wrapped in InvocationTargetException from
    // invokeAndWait.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission permission) { }

      @Override
      public void checkExit(int status) {
        exits.add(status);
        throw new SecurityException("exit");
      }
    });
    try {
      assertThrows(InvocationTargetException.class, () -> onSwing(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING))));
    }
    finally {
      System.setSecurityManager(null);
    }
    // Closing calls exit once with status 0, and the simulation is ended, so _play starts no run.
    assertEquals(List.of(0), exits);
    model._play();
    assertFalse(model._simulation.isPlaying());
  }

  /** Advances a hundred-thousandth of what it is asked. */
  public static class CreepingEngine implements SolverEngine {
    /**
     * Each step covers a hundred-thousandth of the asked h, so a model step cannot cover
     * deltaTiempo.
     */
    public double step(ODE ode, double[] state, double h) { return h / 100000; }
  }

  @Test
  void aSolverErrorAsksWhatToDo() throws Exception {
    start()._setSolverClass("Pagina Evol", CreepingEngine.class);
    onSwing(model::_stepModel);
    // The failure raises exactly one dialog, with title and text from the library's "Error" and
    // "ODEError.Continue" strings.
    assertEquals(List.of(Simulation.getEjsString("Error") + ": " + Simulation.getEjsString("ODEError.Continue")), messages);
  }
}
