/*
 * Installs the SQL editor's settings into a kit's settings map: colorings through
 * SqlTokenColoringInitializer, the SQL token context, the colon-accepting identifier acceptor and
 * lower-case completion. It also defines shared key bindings and the static colorings that
 * SqlTokenColoringInitializer returns for each token.
 */
package com.mimevex.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Map;

import javax.swing.KeyStroke;

import org.netbeans.editor.Acceptor;
import org.netbeans.editor.Coloring;
import org.netbeans.editor.MultiKeyBinding;
import org.netbeans.editor.Settings.AbstractInitializer;
import org.netbeans.editor.SettingsDefaults;
import org.netbeans.editor.SettingsUtil;
import org.netbeans.editor.TokenContext;

public class SwisSqlSettingsInitializer extends AbstractInitializer {
	
    /**
     * Stored by the constructor; updateSettingsMap works from its own kitClass argument instead.
     */
    private final Class kitClass;

    /**
     * Maps Control with D, A, E, Z, Y, K, F or H, and Alt with G, to editor action names.
     */
    public static final MultiKeyBinding[] keyBindings = new MultiKeyBinding[] {
        // General group
        new MultiKeyBinding(
            KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK),
            "delete-next"
        ),
        new MultiKeyBinding(
            KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK),
            "caret-begin-line"
        ),
        new MultiKeyBinding(
            KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK),
            "caret-end-line"
        ),
        new MultiKeyBinding(
            KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK),
            "undo"
        ),
        new MultiKeyBinding(
            KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK),
            "redo"
        ),
        new MultiKeyBinding(
            KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_MASK),
            "remove-line"
        ),
        new MultiKeyBinding(
                KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.ALT_MASK),
                "goto-declaration"
            ),
        new MultiKeyBinding(
                KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK),
                "find"
            ),
        new MultiKeyBinding(
                KeyStroke.getKeyStroke(KeyEvent.VK_H, InputEvent.CTRL_MASK),
                "replace"
            )
       

    };
        
    /**
     * Put in the settings map under identifier-acceptor, so a colon counts as an identifier
     * character alongside Java identifier characters.
     */
    public static final Acceptor identifierAcceptor = new ColonIdentifierAcceptor();

    private static final Font italicFont = SettingsDefaults.defaultFont.deriveFont(Font.ITALIC);
    private static final Font boldFont = SettingsDefaults.defaultFont.deriveFont(Font.BOLD);

    /**
     * Each Coloring gets a font (null except for comments), an int mode argument, an RGB
     * foreground and no background; textColoring only sets a black foreground.
     */
    static final Coloring datatypeColoring = new Coloring(null, Font.ITALIC, new Color(50, 136, 50), null);
    static final Coloring quotedTextColoring = new Coloring(null, Font.ITALIC, new Color(255, 60, 180), null);
    static final Coloring textColoring = new Coloring(null, Color.black, null);
	static final Coloring keywordColoring = new Coloring(null, Font.ITALIC, new Color(51, 51, 255), null);
    static final Coloring commentColoring = new Coloring(italicFont, Font.ITALIC, new Color(153, 153, 153), null);
    static final Coloring numberColoring = new Coloring(null, Font.ITALIC, new Color(255, 80, 80), null);    

    
    public SwisSqlSettingsInitializer(Class kitClass) {
        // Passes this initializer's name to the library base class.
        super("swissql-settings-initializer");
        this.kitClass = kitClass;
    }

    /**
     * Fills settingsMap for the given kitClass in this order: coloring defaults, the token context
     * list, the identifier acceptor and the completion flag. Last, it removes any
     * popup-menu-action-name-list entry already in the map.
     */
    public void updateSettingsMap(Class kitClass, Map settingsMap) {
        // Fill in the default values of colorings
        new SqlTokenColoringInitializer().updateSettingsMap(kitClass, settingsMap);
        
        // Fill in the default token contexts
        SettingsUtil.updateListSetting(settingsMap,
                "token-context-list",
                new TokenContext[] {
                    SqlTokenContext.contextInstance
                }
        );
                
        settingsMap.put("identifier-acceptor", identifierAcceptor);
        settingsMap.put("completion-lower-case", CompletionSettingsDefaults.lowerCaseCompletion);
        settingsMap.remove("popup-menu-action-name-list");
       
    }
}
