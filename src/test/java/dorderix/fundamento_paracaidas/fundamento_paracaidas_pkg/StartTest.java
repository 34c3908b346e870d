/*
 * Checks what a fresh start shows: the frame's title, place and fixed size, the drawing panel's
 * world and background, the balloon images and their shapes and force arrows, the plot's axes, the
 * selected but disabled check boxes, the disabled sliders with their titles and order, the credits
 * label, and the three buttons.
 */
package dorderix.fundamento_paracaidas.fundamento_paracaidas_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveImage;

class StartTest extends ProgramTest {

  @Test
  void opensItsWindowOnTheStartValues() throws Exception {
    fundamento_paracaidasView view = start()._view;
    JFrame frame = (JFrame) view.frame;
    assertTrue(frame.isShowing());
    assertEquals("Fundamento del paracaídas - simulaciones.example", frame.getTitle());
    assertEquals(new Point(18, 85), frame.getLocation());
    assertEquals(425, frame.getWidth());
    assertEquals(555, frame.getHeight());
    assertFalse(frame.isResizable());

    assertEquals(new Color(235, 245, 255), view.drawingPanel.getBackground());
    assertArrayEquals(new double[] { -0.3, 0.3, 0, 2.16 }, view.drawingPanel.getWorld());
    // Painting into an off-screen image gives the panel its pixel scale before xToPix and yToPix
    // are read. The check is that half a metre spans the same pixels across and up, within one.
    onSwing(() -> view.drawingPanel.paint(new BufferedImage(145, 555, BufferedImage.TYPE_INT_RGB).getGraphics()));
    assertEquals(view.drawingPanel.xToPix(0.5) - view.drawingPanel.xToPix(0), view.drawingPanel.yToPix(0) - view.drawingPanel.yToPix(0.5), 1);
    // Each balloon is 1.43 times its diameter high; globo3 is also 1.05 times its diameter wide,
    // while the others are exactly as wide as their diameter.
    assertShape(view.globo1, -0.2, 2.0, 0.2, 0.2 * 1.43);
    assertShape(view.globo2, 0, 2.0, 0.1, 0.1 * 1.43);
    assertShape(view.globo3, 0.2, 2.0, 0.1 * 1.05, 0.1 * 1.43);
    for (InteractiveImage globo : new InteractiveImage[] { view.globo1, view.globo2, view.globo3 }) assertNotNull(globo.getImage());
    // Arrows start at their balloon and are five times the force long: Peso2 is 0.002 * -9.8 * 5 =
    // -0.098 and fuerza3 is 0.004 * -9.8 * 5 = -0.196. Drag starts at 0.
    assertShape(view.Peso2, 0, 2.0, 0, 0.002 * -9.8 * 5);
    assertShape(view.rozamiento2, 0, 2.0, 0, 0);
    assertShape(view.fuerza3, 0.2, 2.0, 0, 0.004 * -9.8 * 5);

    assertEquals("tiempo (s)", view.PanelConEjes.getTitleX());
    assertEquals("velocidad (m/s)", view.PanelConEjes.getTitleY());
    assertArrayEquals(new double[] { -0.05, 2.15, -7, 0.5 }, view.PanelConEjes.getWorld());
    for (JCheckBox box : new JCheckBox[] { view.Selector, view.Selector2 }) assertTrue(box.isSelected() && !box.isEnabled());
    assertEquals("Mostrar vectores Peso y Rozamiento", view.Selector.getText());
    assertEquals("Cámara lenta", view.Selector2.getText());
    // Titles show mass with three decimals and diameter with two. The sliders lie in
    // panel_controles in this order, mass then diameter for each balloon.
    String[] titles = { "masa= 0.002 kg", "diámetro= 0.20 m", "masa= 0.002 kg", "diámetro= 0.10 m", "masa= 0.004 kg", "diámetro= 0.10 m" };
    JSliderDouble[] sliders = { view.slider_masa1, view.slider_diametro1, view.slider_masa2, view.slider_diametro2, view.slider_masa3, view.slider_diametro3 };
    for (int i = 0; i < 6; i++) {
      assertEquals(titles[i], ((TitledBorder) sliders[i].getBorder()).getTitle());
      assertFalse(sliders[i].isEnabled());
      assertEquals(sliders[i], view.panel_controles.getComponent(i));
    }
    assertEquals("simulaciones.example ", view.dorderix_2.getText());
    assertEquals(Color.GRAY, view.dorderix_2.getForeground());
    assertEquals("play pause reset", view.play.getText() + " " + view.pause.getText() + " " + view.reset.getText());
  }

  /**
   * Compares position and size together, each within 1e-12.
   */
  private static void assertShape(InteractiveElement shape, double x, double y, double sizeX, double sizeY) {
    assertArrayEquals(new double[] { x, y, sizeX, sizeY }, new double[] { shape.getX(), shape.getY(), shape.getSizeX(), shape.getSizeY() }, 1e-12);
  }
}
