package org.opensourcephysics.numerics.ode_solvers.rk;

/**
 * Stand-in for the simulation library's solver of this name: Fehlberg's 13 stage 7(8) tableau with
 * its eighth order weights, run at a fixed step without error control.
 */
public class Fehlberg8 extends TableauStepper {
  public Fehlberg8() {
    super(Fehlberg78.STAGES, new double[] { 0, 0, 0, 0, 0, 34.0 / 105, 9.0 / 35, 9.0 / 35, 9.0 / 280, 9.0 / 280, 0, 41.0 / 840, 41.0 / 840 });
  }
}
