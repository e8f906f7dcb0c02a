/*
 * Builds a Swing form that collects search inputs: a nature, at most one level 5 value per stat
 * row, a trainer ID, a frame range and a starter. The Search button copies these into the shared
 * Core object and lists what core.findMatch returns. Stat choices live as rows of radio buttons in
 * the hp to spe lists and in buttonLists, which the search and reset handlers read. Picking a
 * starter replaces every row with new buttons, redraws the grid and rebuilds buttonLists so those
 * handlers see the new buttons.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class UI extends JPanel implements ActionListener {

	/**
	 * Each list holds one radio button per candidate value for that stat; the button text is the
	 * value itself and is parsed back to an int on click and on search.
	 */
	public ArrayList<JRadioButton> hp;
	public ArrayList<JRadioButton> atk;
	public ArrayList<JRadioButton> def;
	public ArrayList<JRadioButton> spa;
	public ArrayList<JRadioButton> spd;
	public ArrayList<JRadioButton> spe;
	public JComboBox natureList; 
	public JTextField trainerIdField;
	private JTextArea results; 
	public JRadioButton mudkipButton, squirtleButton;
	public JTextField startFrame, endFrame;
	
	/**
	 * Rows in the order HP, ATK, DEF, SPA, SPD, SPE; this order fixes the order of values placed
	 * in core.stats.
	 */
	ArrayList<ArrayList<JRadioButton>> buttonLists;
	private JPanel buttons;

	/**
	 * Shared search object; fillCore overwrites its stats list and input fields before calling
	 * findMatch.
	 */
	Core core;
	
	
	/**
	 * Lays the panel out top to bottom. The stat rows start with the same ranges the Mudkip
	 * handler builds, matching mudkipButton being selected and the default frames 7575 to 7800.
	 */
	public UI(Core c) {

		core = c;
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));

		String[] allNatures = {"hardy", "lonely", "brave", "adamant", "naughty", "bold", "docile", "relaxed", "impish", "lax", "timid", "hasty",
				"serious", "jolly", "naive", "modest", "mild", "quiet", "bashful", "rash", "calm", "gentle", "sassy", "careful", "quirky"};
		natureList = new JComboBox(allNatures);
		add(natureList);

		JPanel labPanel = new JPanel();
		labPanel.setAlignmentX(RIGHT_ALIGNMENT);
		labPanel.add(new JLabel("Level 5 stats:"));
		add(labPanel);
		hp = new ArrayList<JRadioButton>();
		hp.add(new JRadioButton("20")); hp.add(new JRadioButton("21"));
		atk = new ArrayList<JRadioButton>();
		for (int i = 11; i <= 14; i++) {
			atk.add(new JRadioButton(i + ""));
		}
		def = new ArrayList<JRadioButton>();
		for (int i = 9; i <= 12; i++) {
			def.add(new JRadioButton(i + ""));
		}
		spd = new ArrayList<JRadioButton>();
		for (int i = 9; i <= 12; i++) {
			spd.add(new JRadioButton(i + ""));
		}
		spa = new ArrayList<JRadioButton>();
		for (int i = 9; i <= 12; i++) {
			spa.add(new JRadioButton(i + ""));
		}
		spe = new ArrayList<JRadioButton>();
		for (int i = 8; i <= 11; i++) {
			spe.add(new JRadioButton(i + ""));
		}
		
		buttonLists = new ArrayList<ArrayList<JRadioButton>>();
		buttonLists.add(hp);
		buttonLists.add(atk);
		buttonLists.add(def);
		buttonLists.add(spa);
		buttonLists.add(spd);
		buttonLists.add(spe);
		
		buttons = new JPanel();
		// Zero rows and six columns lets the grid add rows as needed. Each stat is padded to six
		// cells so the next label starts a new row, e.g. HP is label + 2 buttons + 3 dummies = 6.
		GridLayout buttonGrid = new GridLayout(0, 6);
		
		buttons.setLayout(buttonGrid);
		buttons.add(new JLabel("HP"));
		for (int i=0;i<hp.size();i++) {
			buttons.add(hp.get(i));
		}
		buttons.add(getDummy());
		buttons.add(getDummy());
		buttons.add(getDummy());
		buttons.add(new JLabel("ATK"));
		for (int i=0;i<atk.size();i++) {
			buttons.add(atk.get(i));
		}
		buttons.add(getDummy());
		buttons.add(new JLabel("DEF"));
		for (int i=0;i<def.size();i++) {
			buttons.add(def.get(i));
		}
		buttons.add(getDummy());
		buttons.add(new JLabel("SPA"));
		for (int i=0;i<spa.size();i++) {
			buttons.add(spa.get(i));
		}
		buttons.add(getDummy());
		buttons.add(new JLabel("SPD"));
		for (int i=0;i<spd.size();i++) {
			buttons.add(spd.get(i));
		}
		buttons.add(getDummy());
		buttons.add(new JLabel("SPE"));
		for (int i=0;i<spe.size();i++) {
			buttons.add(spe.get(i));
		}
		buttons.add(getDummy());
		
		
		// Each row listener uses the clicked button's own text as the value to keep, so button
		// text must stay a plain integer; dummies have empty text but are disabled, so they never
		// fire it.
		ActionListener clrHP = new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				JRadioButton jrb = (JRadioButton) e.getSource();
				clearHP(Integer.parseInt(jrb.getText()));
			}
		};
		ActionListener clrATK = new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				JRadioButton jrb = (JRadioButton) e.getSource();
				clearATK(Integer.parseInt(jrb.getText()));
			}
		};
		ActionListener clrDEF = new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				JRadioButton jrb = (JRadioButton) e.getSource();
				clearDEF(Integer.parseInt(jrb.getText()));
			}
		};
		ActionListener clrSPA = new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				JRadioButton jrb = (JRadioButton) e.getSource();
				clearSPA(Integer.parseInt(jrb.getText()));
			}
		};
		ActionListener clrSPD = new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				JRadioButton jrb = (JRadioButton) e.getSource();
				clearSPD(Integer.parseInt(jrb.getText()));
			}
		};
		ActionListener clrSPE = new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				JRadioButton jrb = (JRadioButton) e.getSource();
				clearSPE(Integer.parseInt(jrb.getText()));
			}
		};
		
		// Listeners are bound to these button objects, so whenever a row is rebuilt with new
		// buttons they must be attached again, as the starter handlers do.
		for (JRadioButton jrb: hp) jrb.addActionListener(clrHP);
		for (JRadioButton jrb: atk) jrb.addActionListener(clrATK);
		for (JRadioButton jrb: def) jrb.addActionListener(clrDEF);
		for (JRadioButton jrb: spa) jrb.addActionListener(clrSPA);
		for (JRadioButton jrb: spd) jrb.addActionListener(clrSPD);
		for (JRadioButton jrb: spe) jrb.addActionListener(clrSPE);
		
		add(buttons);


		JPanel trainerIdFieldPanel = new JPanel();
		trainerIdFieldPanel.add(new JLabel("TrainerID:"));
		trainerIdField = new JTextField("", 20);
		trainerIdFieldPanel.add(trainerIdField);
		add(trainerIdFieldPanel);
		
		JButton searchButton = new JButton("Search!");
		JButton resetButton = new JButton("Reset");

		ActionListener searchAL = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				fillCore();
			}
		};

		ActionListener resetAL = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				resetUI();
			}
		};

		searchButton.addActionListener(searchAL);
		resetButton.addActionListener(resetAL);

		JPanel searchandreset = new JPanel();
		searchandreset.add(searchButton);
		searchandreset.add(resetButton);
		add(searchandreset);


		add(new JLabel("Results:"));
		results = new JTextArea();
		results.setEditable(false);
		results.setColumns(30);
		results.setRows(8);
		JScrollPane scroll = new JScrollPane(results);
		add(scroll);

		
		// Defaults match the initially selected Mudkip starter; the Squirtle handler swaps in 3700
		// to 4000.
		startFrame = new JTextField("7575"); startFrame.setColumns(6);
		endFrame = new JTextField("7800"); endFrame.setColumns(6);
		
		JPanel framesPanel = new JPanel();
		framesPanel.add(new JLabel("Start Frame:"));
		framesPanel.add(startFrame);
		framesPanel.add(new JLabel("End Frame:"));
		framesPanel.add(endFrame);
		
		add(framesPanel);
		
		JPanel starterPanel = new JPanel();
		mudkipButton = new JRadioButton("Mudkip");   mudkipButton.setSelected(true);
		squirtleButton = new JRadioButton("Squirtle"); 
		
		ActionListener mudkipAL = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Here the dummies go into the lists themselves, because clearAndFillButtons lays
				// out only list contents. They also end up in buttonLists, but nothing selects
				// them, so fillCore never reads their empty text.
				hp = new ArrayList<JRadioButton>();
				hp.add(new JRadioButton("20")); hp.add(new JRadioButton("21"));
				hp.add(getDummy()); hp.add(getDummy()); hp.add(getDummy());
				atk = new ArrayList<JRadioButton>();
				for (int i = 11; i <= 14; i++) {
					atk.add(new JRadioButton(i + ""));
				} atk.add(getDummy());
				def = new ArrayList<JRadioButton>();
				for (int i = 9; i <= 12; i++) {
					def.add(new JRadioButton(i + ""));
				} def.add(getDummy());
				spd = new ArrayList<JRadioButton>();
				for (int i = 9; i <= 12; i++) {
					spd.add(new JRadioButton(i + ""));
				} spd.add(getDummy());
				spa = new ArrayList<JRadioButton>();
				for (int i = 9; i <= 12; i++) {
					spa.add(new JRadioButton(i + ""));
				} spa.add(getDummy());
				spe = new ArrayList<JRadioButton>();
				for (int i = 8; i <= 11; i++) {
					spe.add(new JRadioButton(i + ""));
				} spe.add(getDummy());
				
				// Rebuilds the grid from the new lists; the old buttons are dropped from the panel
				// by removeAll.
				clearAndFillButtons();
				// The starter buttons share no ButtonGroup, so each handler deselects the other
				// itself.
				squirtleButton.setSelected(false);
				
				startFrame.setText("7575");
				endFrame.setText("7800");
				
				for (JRadioButton jrb: hp) jrb.addActionListener(clrHP);
				for (JRadioButton jrb: atk) jrb.addActionListener(clrATK);
				for (JRadioButton jrb: def) jrb.addActionListener(clrDEF);
				for (JRadioButton jrb: spa) jrb.addActionListener(clrSPA);
				for (JRadioButton jrb: spd) jrb.addActionListener(clrSPD);
				for (JRadioButton jrb: spe) jrb.addActionListener(clrSPE);
				
				// fillCore and resetUI walk buttonLists, which still points at the replaced lists,
				// so it must be rebuilt to reference the new ones.
				buttonLists = new ArrayList<ArrayList<JRadioButton>>();
				buttonLists.add(hp);
				buttonLists.add(atk);
				buttonLists.add(def);
				buttonLists.add(spa);
				buttonLists.add(spd);
				buttonLists.add(spe);
				
			}
		};
		
		ActionListener squirtleAL = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				hp = new ArrayList<JRadioButton>();
				hp.add(new JRadioButton("19")); hp.add(new JRadioButton("20"));
				hp.add(getDummy()); hp.add(getDummy()); hp.add(getDummy());
				// ATK and DEF get five values each, so label plus buttons already fill six cells
				// and no dummy is added.
				atk = new ArrayList<JRadioButton>();
				for (int i = 8; i <= 12; i++) {
					atk.add(new JRadioButton(i + ""));
				} 
				def = new ArrayList<JRadioButton>();
				for (int i = 10; i <= 14; i++) {
					def.add(new JRadioButton(i + ""));
				}
				spd = new ArrayList<JRadioButton>();
				for (int i = 10; i <= 13; i++) {
					spd.add(new JRadioButton(i + ""));
				} spd.add(getDummy());
				spa = new ArrayList<JRadioButton>();
				for (int i = 9; i <= 12; i++) {
					spa.add(new JRadioButton(i + ""));
				} spa.add(getDummy());
				spe = new ArrayList<JRadioButton>();
				for (int i = 8; i <= 11; i++) {
					spe.add(new JRadioButton(i + ""));
				} spe.add(getDummy());
				
				clearAndFillButtons();
				mudkipButton.setSelected(false);
				
				startFrame.setText("3700");
				endFrame.setText("4000");
				
				for (JRadioButton jrb: hp) jrb.addActionListener(clrHP);
				for (JRadioButton jrb: atk) jrb.addActionListener(clrATK);
				for (JRadioButton jrb: def) jrb.addActionListener(clrDEF);
				for (JRadioButton jrb: spa) jrb.addActionListener(clrSPA);
				for (JRadioButton jrb: spd) jrb.addActionListener(clrSPD);
				for (JRadioButton jrb: spe) jrb.addActionListener(clrSPE);
				
				buttonLists = new ArrayList<ArrayList<JRadioButton>>();
				buttonLists.add(hp);
				buttonLists.add(atk);
				buttonLists.add(def);
				buttonLists.add(spa);
				buttonLists.add(spd);
				buttonLists.add(spe);
				
			}
		};

		

		mudkipButton.addActionListener(mudkipAL);
		squirtleButton.addActionListener(squirtleAL);
		starterPanel.add(mudkipButton);
		starterPanel.add(squirtleButton);
		
		add(starterPanel);
	}
	
	/**
	 * Replaces the grid contents with each stat's label followed by that list's entries. The lists
	 * must already be padded so that label plus entries is six, or rows shift. validate lays out
	 * the new components and repaint redraws the panel after removeAll.
	 */
	private void clearAndFillButtons() {
		
		buttons.removeAll();
		
		buttons.add(new JLabel("HP"));
		for (int i=0;i<hp.size();i++) {
			buttons.add(hp.get(i));
		}
		buttons.add(new JLabel("ATK"));
		for (int i=0;i<atk.size();i++) {
			buttons.add(atk.get(i));
		}
		buttons.add(new JLabel("DEF"));
		for (int i=0;i<def.size();i++) {
			buttons.add(def.get(i));
		}
		buttons.add(new JLabel("SPA"));
		for (int i=0;i<spa.size();i++) {
			buttons.add(spa.get(i));
		}
		buttons.add(new JLabel("SPD"));
		for (int i=0;i<spd.size();i++) {
			buttons.add(spd.get(i));
		}
		buttons.add(new JLabel("SPE"));
		for (int i=0;i<spe.size();i++) {
			buttons.add(spe.get(i));
		}
		
		buttons.validate();
		buttons.repaint();
		
	}
	
	/**
	 * Deselects every HP button whose text differs from val and leaves the clicked one as the
	 * click left it. E.g. clicking 21 while 20 is on leaves only 21 on; clicking 21 again leaves
	 * the row empty.
	 */
	private void clearHP(int val) {
		
		for (int i=0;i<hp.size();i++) {
			if (!hp.get(i).getText().equals(Integer.toString(val))) {
				hp.get(i).setSelected(false);
			}
		}
		
	}
	
	/**
	 * Same rule as clearHP, applied to the ATK row.
	 */
	private void clearATK(int val) {
		
		for (int i=0;i<atk.size();i++) {
			if (!atk.get(i).getText().equals(Integer.toString(val))) {
				atk.get(i).setSelected(false);
			}
		}
		
	}
	
	/**
	 * Same rule as clearHP, applied to the DEF row.
	 */
	private void clearDEF(int val) {
		
		for (int i=0;i<def.size();i++) {
			if (!def.get(i).getText().equals(Integer.toString(val))) {
				def.get(i).setSelected(false);
			}
		}
		
	}
	
	/**
	 * Same rule as clearHP, applied to the SPA row.
	 */
	private void clearSPA(int val) {
		
		for (int i=0;i<spa.size();i++) {
			if (!spa.get(i).getText().equals(Integer.toString(val))) {
				spa.get(i).setSelected(false);
			}
		}
		
	}
	
	/**
	 * Same rule as clearHP, applied to the SPD row.
	 */
	private void clearSPD(int val) {
		
		for (int i=0;i<spd.size();i++) {
			if (!spd.get(i).getText().equals(Integer.toString(val))) {
				spd.get(i).setSelected(false);
			}
		}
		
	}
	
	/**
	 * Same rule as clearHP, applied to the SPE row.
	 */
	private void clearSPE(int val) {
		
		for (int i=0;i<spe.size();i++) {
			if (!spe.get(i).getText().equals(Integer.toString(val))) {
				spe.get(i).setSelected(false);
			}
		}
		
	}


	@Override
	public void actionPerformed(ActionEvent arg0) {

	}

	/**
	 * Runs one search: clears old output and core.stats, copies every input into core, then shows
	 * each match or a no-match message.
	 */
	private void fillCore() {

		results.setText("");

		core.stats.clear();

		// Values are added in buttonLists order, one per row that has a choice; empty rows are
		// skipped. E.g. picking only HP 20 and SPE 9 gives [20, 9], with no marker of which rows
		// they came from.
		for (ArrayList<JRadioButton> arr: buttonLists)
			for (JRadioButton jrb: arr) 
				if (jrb.isSelected())
					core.stats.add(Integer.parseInt(jrb.getText()));
		
		core.nature = (String)natureList.getSelectedItem();
		// Trainer ID and frame fields are passed as raw text; nothing here parses or checks them.
		core.trainerId = trainerIdField.getText();
		core.startFrame = startFrame.getText();
		core.endFrame = endFrame.getText();
		
		// Both flags are read separately from unlinked buttons, so both can be false.
		core.squirtle = squirtleButton.isSelected();
		core.mudkip = mudkipButton.isSelected();

		
		// Each match is followed by a blank line. The trim below removes the trailing one, and
		// when there are no matches it leaves empty text, which the next check turns into a
		// message.
		for (String s: core.findMatch()) results.append(s + "\n\n");

		results.setText(results.getText().trim());
		
		if (results.getText().equals("")) {
			results.setText("No matches found.");
		}

	}

	/**
	 * Clears stat choices, core.stats, the trainer ID and the results. Nature, frame range and
	 * starter are left as they are.
	 */
	private void resetUI() {

		core.stats.clear();

		for (ArrayList<JRadioButton> arr: buttonLists)
			for (JRadioButton jrb: arr) 
				jrb.setSelected(false);

		trainerIdField.setText("");
		results.setText("");


	}
	
	
	/**
	 * Blank disabled radio button used only to fill grid cells. Being disabled, it can't be
	 * clicked, so no row listener ever parses its empty text.
	 */
	private JRadioButton getDummy() {
		
		JRadioButton j = new JRadioButton("");
		j.setEnabled(false);
		return j;
		
	}


}
