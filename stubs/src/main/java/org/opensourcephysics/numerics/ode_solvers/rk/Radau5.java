package org.opensourcephysics.numerics.ode_solvers.rk;

/**
 * Stand-in for the simulation library's solver of this name: the implicit three stage Radau IIA
 * fifth order tableau, its stages found by fixed-point iteration, run at a fixed step without
 * error control.
 */
public class Radau5 extends TableauStepper {
  private static final double S6 = Math.sqrt(6);

  public Radau5() {
    super(new double[][] { { (88 - 7 * S6) / 360, (296 - 169 * S6) / 1800, (-2 + 3 * S6) / 225 },
      { (296 + 169 * S6) / 1800, (88 + 7 * S6) / 360, (-2 - 3 * S6) / 225 }, { (16 - S6) / 36, (16 + S6) / 36, 1.0 / 9 } },
      new double[] { (16 - S6) / 36, (16 + S6) / 36, 1.0 / 9 });
  }
}
