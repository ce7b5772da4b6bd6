package com.mimevex.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JEditorPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

/* The conversion job, through the controller as the console joins it (SwisSQLConsole.executeQueries) */
class ConversionTest {

    @Test
    void convertsToEachTargetAndReportsParseFailure() {
        SwisSQLConsole.outLog = System.out; // the console opens its log stream at start
        QueryConverter controller = new QueryConverter();
        JEditorPane query = new JEditorPane();
        JEditorPane[] editors = new JEditorPane[10];
        for (int i = 0; i < editors.length; i++) {
            editors[i] = new JEditorPane();
        }
        controller.setQueryEditor(query);
        controller.setOracleEditor(editors[0]);
        controller.setSqlServerEditor(editors[1]);
        controller.setDb2Editor(editors[2]);
        controller.setInformixEditor(editors[3]);
        controller.setPostgresEditor(editors[4]);
        controller.setMySqlEditor(editors[5]);
        controller.setAnsiEditor(editors[6]);
        controller.setSybaseEditor(editors[7]);
        controller.setNetezzaEditor(editors[8]);
        controller.setTeradataEditor(editors[9]);
        controller.setResultTabs(new JTabbedPane());
        controller.setErrorArea(new JTextArea());

        query.setText("select id, name from emp where id < 10 order by name limit 5");
        controller.updateDelimiter();
        assertTrue(controller.allQueries());
        assertTrue(editors[5].getText().contains("LIMIT 5"), editors[5].getText());
        assertTrue(editors[1].getText().contains("TOP (5)"), editors[1].getText());
        assertTrue(editors[0].getText().contains("FETCH NEXT 5 ROWS ONLY"), editors[0].getText());
        for (JEditorPane editor : editors) {
            assertTrue(editor.getText().toUpperCase().contains("FROM EMP"), editor.getText());
        }

        query.setText("select from where");
        controller.updateDelimiter();
        assertFalse(controller.allQueries());
        assertTrue(editors[0].getText().startsWith("Parse Failure !"), editors[0].getText());
        assertTrue(editors[5].getText().startsWith("Parse Failure !"), editors[5].getText());
    }
}
