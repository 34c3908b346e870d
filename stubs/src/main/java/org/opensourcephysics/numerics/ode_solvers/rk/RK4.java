package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;

/**
 * Stand-in for the simulation library's solver of this name, the classical fourth order
 * Runge-Kutta method: handed on to commons-math3.
 */
public class RK4 extends IntegratorAdapter {
  @Override
  protected FirstOrderIntegrator getIntegrator(double h) { return new ClassicalRungeKuttaIntegrator(h); }
}
