package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * Part of the stand-in for the simulation library's solvers: one Runge-Kutta step of a Butcher
 * tableau, at the step it is given, without error control. The ODE's time is the last entry of its
 * state, so the tableau's nodes are not needed. The stages are found in order, once for an
 * explicit tableau and by fixed-point iteration for an implicit one.
 */
public abstract class TableauStepper implements SolverEngine {
  private static final int ITERATIONS = 20; // fixed-point sweeps for an implicit tableau

  private final double[][] a;
  private final double[] b;
  private final boolean implicit;

  /** a: the stage coefficients (rows may be shorter than the number of stages); b: the weights. */
  protected TableauStepper(double[][] a, double[] b) {
    this.a = a;
    this.b = b;
    boolean upper = false;
    for (int i = 0; i < a.length; i++) upper |= a[i].length > i;
    implicit = upper;
  }

  @Override
  public double step(ODE ode, double[] state, double h) {
    double[][] k = new double[b.length][state.length];
    double[] stage = new double[state.length];
    for (int sweep = 0; sweep < (implicit ? ITERATIONS : 1); sweep++) {
      for (int i = 0; i < b.length; i++) {
        for (int m = 0; m < state.length; m++) {
          stage[m] = state[m];
          for (int j = 0; j < a[i].length; j++) stage[m] += h * a[i][j] * k[j][m];
        }
        ode.getRate(stage, k[i]);
      }
    }
    for (int i = 0; i < b.length; i++) {
      for (int m = 0; m < state.length; m++) state[m] += h * b[i] * k[i][m];
    }
    return h;
  }
}
