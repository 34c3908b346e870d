/*
 * Exercises the model's helper calls directly rather than through the view. It picks an ODE solver
 * by name or by class, switches evolution and constraint pages off and on, looks up the ODE and
 * its event solver, and resolves HTML page info by locale. Each test starts the program with
 * ProgramTest.start. Steps and updates go through onSwing, so they run on the Swing thread, as the
 * simulation's own run does.
 */
package dorderix.fundamento_paracaidas.fundamento_paracaidas_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;

class ModelCallsTest extends ProgramTest {

  @Test
  void everySolverNameLoadsASolverThatMovesTheSimulation() throws Exception {
    start();
    // Aliases and case variants map to the same solver class: "dopri" and "Dormand-Prince" both
    // give rk.Dopri5, and "DOPRI8" and "dormand 853" both give rk.Dopri853. The call returns the
    // full class name under ode_solvers.
    Map<String, String> names = Map.ofEntries(Map.entry("Euler", "rk.Euler"), Map.entry("euler-richardson", "rk.EulerRichardson"),
      Map.entry("Verlet", "symplectic.VelocityVerlet"), Map.entry("Runge-Kutta", "rk.RK4"), Map.entry("RK4", "rk.RK4"),
      Map.entry("bogacki", "rk.BogackiShampine23"), Map.entry("Cash-Karp", "rk.CashKarp45"), Map.entry("Fehlberg", "rk.Fehlberg8"),
      Map.entry("fehlberg 7(8)", "rk.Fehlberg78"), Map.entry("Dormand-Prince", "rk.Dopri5"), Map.entry("dormand 853", "rk.Dopri853"),
      Map.entry("dopri", "rk.Dopri5"), Map.entry("DOPRI8", "rk.Dopri853"), Map.entry("radau", "rk.Radau5"));
    for (Map.Entry<String, String> name : names.entrySet()) {
      // Each solver steps from the start values because of this reset; without it tiempo would
      // read 0.006, 0.009 and so on.
      onSwing(model::_reset);
      assertEquals("org.opensourcephysics.numerics.ode_solvers." + name.getValue(), model._setSolverClass("Pagina Evol", name.getKey()));
      onSwing(model::_stepModel);
      // Every solver must give the same first step within 1e-12: tiempo 0.003 and vy2 = -9.8 *
      // 0.003 = -0.0294.
      assertEquals(0.003, model.tiempo, 1e-15, name.getKey());
      assertEquals(-9.8 * 0.003, model.vy2, 1e-12, name.getKey());
    }
    onSwing(model::_reset);
    // The class-taking overload sets RK4 with no name lookup. The check reads vy3 to cover the
    // third balloon on the same ODE.
    model._setSolverClass("Pagina Evol", RK4.class);
    onSwing(model::_stepModel);
    assertEquals(-9.8 * 0.003, model.vy3, 1e-12);
  }

  @Test
  void unknownSolverOrOdeNamesAreReported() throws Exception {
    // Unknown names are reported on standard error, not thrown, so it is captured in a buffer; the
    // finally puts it back even when an assertion fails.
    PrintStream err = System.err;
    ByteArrayOutputStream reported = new ByteArrayOutputStream();
    System.setErr(new PrintStream(reported, true));
    try {
      start();
      // An unknown solver name on a known page and any name on an unknown page both return null.
      assertNull(model._setSolverClass("Pagina Evol", "leapfrog"));
      assertNull(model._setSolverClass("Pagina X", "rk4"));
      // The class overload returns nothing, so only its message on standard error shows the
      // unknown page.
      model._setSolverClass("Pagina Y", RK4.class);
    }
    finally {
      System.setErr(err);
    }
    assertTrue(reported.toString().contains("There is no solver with this name leapfrog"));
    assertTrue(reported.toString().contains("There is no ODE with this name Pagina X"));
    assertTrue(reported.toString().contains("There is no ODE with this name Pagina Y"));
  }

  @Test
  void pagesSwitchOffAndOn() throws Exception {
    start();
    // With the evolution page disabled, a step leaves tiempo at 0.
    model._setPageEnabled("Pagina Evol", false);
    onSwing(model::_stepModel);
    assertEquals(0, model.tiempo);
    model._setPageEnabled("Pagina Evol", true);
    // "Pagina Evol" and "Página Evolución" are distinct pages. The first integrates, while the
    // second, switched off, keeps condicion2 from raising a message until it is enabled again.
    model._setPageEnabled("Página Evolución", false);
    model.condicion2 = true;
    onSwing(model::_stepModel);
    assertEquals(0.003, model.tiempo, 1e-15);
    assertEquals(0, messages.size());
    model._setPageEnabled("Página Evolución", true);
    onSwing(model::_stepModel);
    // messages holds each dialog as "title: message", recorded by ProgramTest's closer.
    assertTrue(messages.get(0).startsWith("valor incorrecto"));

    // With constraints off, update leaves peso1 at its start value 0.002 * -9.8 after masa1
    // becomes 0.004, and so does _initializeModel with the initialization page also off. Enabling
    // only that page gives 0.004 * -9.8 = -0.0392. Enabling the constraints makes update follow
    // masa1 again: 0.006 * -9.8.
    model._setPageEnabled("Cons Page", false);
    model._setPageEnabled("Pagina Inicio", false);
    model.masa1 = 0.004;
    onSwing(model._simulation::update);
    model._initializeModel();
    assertEquals(0.002 * -9.8, model.peso1, 1e-15);
    model._setPageEnabled("Pagina Inicio", true);
    model._initializeModel();
    assertEquals(0.004 * -9.8, model.peso1, 1e-15);
    model._setPageEnabled("Cons Page", true);
    model.masa1 = 0.006;
    onSwing(model._simulation::update);
    assertEquals(0.006 * -9.8, model.peso1, 1e-15);
  }

  @Test
  void odeLookUpsAndSolverReset() throws Exception {
    start();
    // The event solver found by page name is the same object the ODE holds. An unknown name or
    // null gives null.
    assertSame(model._getODE("Pagina Evol").getEventSolver(), model._getEventSolver("Pagina Evol"));
    assertNull(model._getODE("Pagina X"));
    assertNull(model._getODE(null));
    assertNull(model._getEventSolver("Pagina X"));
    onSwing(model::_stepModel);
    // y3 is changed between steps. After _resetSolvers the next step starts from 1.0, and index 4
    // of the ODE's state then holds that y3.
    model.y3 = 1.0;
    model._resetSolvers();
    onSwing(model::_stepModel);
    // The 1e-4 tolerance allows for vy3 changing within the step, since y3 moves only about vy3 *
    // 0.003 from 1.0.
    assertEquals(1.0 + model.vy3 * 0.003, model.y3, 1e-4);
    assertEquals(model.y3, ((ODE) model._getODE("Pagina Evol")).getState()[4]);
  }

  @Test
  void pageInfoFallsBackToTheDefaultLocale() {
    // Page info is static and keyed by page name and locale. "_default_" is the entry used when
    // none matches the requested locale.
    fundamento_paracaidas._addHtmlPageInfo("intro", "_default_", "intro.html", "Intro");
    fundamento_paracaidas._addHtmlPageInfo("intro", "es", "intro_es.html", "Introducción");
    fundamento_paracaidas._addHtmlPageInfo("lost", "xx_NOWHERE", "lost.html", "Lost");
    fundamento_paracaidas._addHtmlPageInfo("spanish", "es", "spanish.html", "Español");
    assertEquals("intro_es.html", fundamento_paracaidas._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("es")).getPage());
    assertEquals("Intro", fundamento_paracaidas._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("en_US")).getTitle());
    // A page registered only for "es" gives null for "en". One registered only under an unknown
    // locale is not found under the default either, and an unregistered name gives null.
    assertNull(fundamento_paracaidas._getHtmlPageClassInfo("spanish", LocaleItem.getLocaleItem("en")));
    assertNull(fundamento_paracaidas._getHtmlPageClassInfo("lost", LocaleItem.getLocaleItem("_default_")));
    assertNull(fundamento_paracaidas._getHtmlPageClassInfo("unknown", LocaleItem.getLocaleItem("es")));
  }
}
