package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;

/**
 * Stand-in for the simulation library's solver of this name, the explicit Euler method: handed on
 * to commons-math3.
 */
public class Euler extends IntegratorAdapter {
  @Override
  protected FirstOrderIntegrator getIntegrator(double h) { return new EulerIntegrator(h); }
}
