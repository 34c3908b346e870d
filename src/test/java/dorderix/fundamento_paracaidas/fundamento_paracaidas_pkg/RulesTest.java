/*
 * Each test starts the program, then sets model variables directly and calls update or a single
 * step on the Swing thread to see the effect.
 */
package dorderix.fundamento_paracaidas.fundamento_paracaidas_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The rules that the run rests on: how the view follows the model, and how the solver steps. */
class RulesTest extends ProgramTest {

  @Test
  void boundPropertiesFollowTheirVariableOrMethodAndLiteralsStay() throws Exception {
    fundamento_paracaidasView view = start()._view;
    // update carries both changes to the view: Peso1 hides with mostrar off while fuerza1 stays
    // visible, and globo3 becomes 0.2 * 1.05 wide and 0.2 * 1.43 high.
    model.mostrar = false;
    model.diametro3 = 0.2;
    onSwing(model._simulation::update);
    assertFalse(view.Peso1.isVisible());
    assertTrue(view.fuerza1.isVisible());
    assertEquals(0.2 * 1.05, view.globo3.getSizeX(), 1e-12);
    assertEquals(0.2 * 1.43, view.globo3.getSizeY(), 1e-12);
  }

  @Test
  void aStepIntegratesTheFallOverDeltaTiempo() throws Exception {
    start();
    onSwing(model::_stepModel);
    // From rest at height 2, one step of 0.003 gives vy1 = -0.0294 and y1 = 2 - 9.8 * 0.003² / 2 =
    // 1.9999559.
    assertEquals(0.003, model.tiempo, 1e-15);
    assertEquals(-9.8 * 0.003, model.vy1, 1e-15);
    assertEquals(2 - 9.8 * 0.003 * 0.003 / 2, model.y1, 1e-15);
  }

  @Test
  void aVariableChangedOutsideTheSolverIsWhereTheNextStepStarts() throws Exception {
    start();
    onSwing(model::_stepModel);
    // The second step starts from the new y2 = 1.0, while y1 goes on undisturbed to its value at
    // tiempo 0.006: 2 - 9.8 * 0.006² / 2.
    model.y2 = 1.0;
    onSwing(model::_stepModel);
    assertEquals(1.0 + model.vy2 * 0.003, model.y2, 1e-4);
    assertEquals(2 - 9.8 * 0.006 * 0.006 / 2, model.y1, 1e-12);
  }
}
