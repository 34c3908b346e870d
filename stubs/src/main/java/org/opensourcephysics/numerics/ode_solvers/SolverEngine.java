package org.opensourcephysics.numerics.ode_solvers;

import org.opensourcephysics.numerics.ODE;

/**
 * Stand-in for the simulation library's interface of this name: one integration method, made by
 * reflection with no arguments.
 */
public interface SolverEngine {
  /** Advances the state, using the rates of the ODE, by at most h; answers the step it made. */
  double step(ODE ode, double[] state, double h);
}
