package org.opensourcephysics.numerics.ode_solvers.rk;

/**
 * Stand-in for the simulation library's solver of this name: the Bogacki-Shampine third order
 * tableau, run at a fixed step without error control.
 */
public class BogackiShampine23 extends TableauStepper {
  public BogackiShampine23() {
    super(new double[][] { {}, { 1.0 / 2 }, { 0, 3.0 / 4 }, { 2.0 / 9, 1.0 / 3, 4.0 / 9 } },
      new double[] { 2.0 / 9, 1.0 / 3, 4.0 / 9, 0 });
  }
}
