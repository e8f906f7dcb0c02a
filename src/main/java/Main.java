import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Main - opens a window holding the UI panel joined to a Core.
 */
public class Main {

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				JFrame frame = new JFrame("Starter Search");
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.setContentPane(new UI(new Core()));
				frame.pack();
				frame.setVisible(true);
			}
		});
	}
}
