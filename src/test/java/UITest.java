/*
 * Drives the UI panel over a fresh Core as a user would: components are found by walking the
 * container tree, fields are set, buttons are clicked with doClick and the result area's text is
 * read. The tests cover search output, what each starter button installs, one selection per row,
 * and what Reset clears and keeps.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

// Drives the panel as Main joins it, headless, clicking with doClick.
public class UITest {

	private final UI ui = new UI(new Core());

	private <T extends Component> T find(Container c, Class<T> type, String text) {
		for (Component child : c.getComponents()) {
			// Depth-first, returning the first match; a given text is read through AbstractButton,
			// so text lookups only suit button types.
			if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText()))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T t = find((Container) child, type, text);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	private String search() {
		find(ui, AbstractButton.class, "Search!").doClick();
		return results().getText();
	}

	private JTextArea results() {
		// The first text area in the tree is taken as the results display.
		return find(ui, JTextArea.class, null);
	}

	private JRadioButton value(List<JRadioButton> row, String text) {
		for (JRadioButton b : row) {
			if (b.getText().equals(text)) {
				return b;
			}
		}
		throw new AssertionError("no value " + text + " in row");
	}

	//clicks one value in each row, HP to SPE.
	private void pick(String... values) {
		// The row fields are read anew on each call, so a pick after a starter switch uses the
		// rows they then hold.
		List<List<JRadioButton>> rows = List.of(ui.hp, ui.atk, ui.def, ui.spa, ui.spd, ui.spe);
		for (int i = 0; i < 6; i++) {
			value(rows.get(i), values[i]).doClick();
		}
	}

	private void frames(String start, String end) {
		ui.startFrame.setText(start);
		ui.endFrame.setText(end);
	}

	@Test
	public void mudkipSearch() {
		ui.natureList.setSelectedItem("naughty");
		ui.trainerIdField.setText("0");
		frames("0", "9");
		// With no value picked, the search finds nothing.
		assertEquals("No matches found.", search());
		pick("20", "13", "10", "10", "9", "9");
		assertEquals("Potential match at frame 1!\nHP: 16, ATK: 13, DEF: 12, SPA: 18, SPD: 3, SPE: 2\n"
				+ "Hidden Power Fire 65", search());
	}

	@Test
	public void switchStarter() {
		ui.squirtleButton.doClick();
		assertFalse(ui.mudkipButton.isSelected());
		// Choosing Squirtle sets the frame range to 3700 through 4000.
		assertEquals("3700", ui.startFrame.getText());
		assertEquals("4000", ui.endFrame.getText());
		// The panel now shows Squirtle's rows.
		assertSame(value(ui.hp, "19"), find(ui, AbstractButton.class, "19"));
		assertSame(value(ui.atk, "8"), find(ui, AbstractButton.class, "8"));
		assertSame(value(ui.def, "14"), find(ui, AbstractButton.class, "14"));
		ui.natureList.setSelectedItem("adamant");
		ui.trainerIdField.setText("0");
		frames("0", "9");
		// Frame 4 is the only adamant one, but Squirtle's formulas give it HP 19, not 20.
		pick("20", "12", "12", "9", "12", "10");
		assertEquals("No matches found.", search());
		value(ui.hp, "19").doClick();
		assertTrue(search().startsWith("Potential match at frame 4!\n"));

		ui.mudkipButton.doClick();
		assertFalse(ui.squirtleButton.isSelected());
		// Back on Mudkip, the range becomes 7575 through 7800.
		assertEquals("7575", ui.startFrame.getText());
		assertEquals("7800", ui.endFrame.getText());
		assertSame(value(ui.hp, "21"), find(ui, AbstractButton.class, "21"));
	}

	@Test
	public void oneValuePerRow() {
		value(ui.atk, "11").doClick();
		value(ui.atk, "12").doClick();
		// A second click in a row unselects the first value, for Mudkip's ATK row and Squirtle's
		// DEF row alike.
		assertFalse(value(ui.atk, "11").isSelected());
		ui.squirtleButton.doClick();
		value(ui.def, "10").doClick();
		value(ui.def, "14").doClick();
		assertFalse(value(ui.def, "10").isSelected());
		assertTrue(value(ui.def, "14").isSelected());
	}

	@Test
	public void reset() {
		ui.squirtleButton.doClick();
		ui.natureList.setSelectedItem("adamant");
		ui.trainerIdField.setText("0");
		frames("0", "9");
		pick("19", "12", "12", "9", "12", "10");
		search();
		find(ui, AbstractButton.class, "Reset").doClick();
		// Reset empties the results, the trainer ID and every row's selection, but keeps the
		// nature, start frame and chosen starter.
		assertEquals("", results().getText());
		assertEquals("", ui.trainerIdField.getText());
		for (List<JRadioButton> row : ui.buttonLists) {
			for (JRadioButton b : row) {
				assertFalse(b.isSelected());
			}
		}
		assertEquals("adamant", ui.natureList.getSelectedItem());
		assertEquals("0", ui.startFrame.getText());
		assertTrue(ui.squirtleButton.isSelected());
	}
}
