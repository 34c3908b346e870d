package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;

/**
 * Stand-in for the simulation library's solver of this name, the Dormand-Prince 8(5,3) method:
 * handed on to commons-math3. Its smallest and largest steps are both the step asked for: it runs
 * at a fixed step without error control.
 */
public class Dopri853 extends IntegratorAdapter {
  @Override
  protected FirstOrderIntegrator getIntegrator(double h) { return new DormandPrince853Integrator(h, h, Double.MAX_VALUE, Double.MAX_VALUE); }
}
