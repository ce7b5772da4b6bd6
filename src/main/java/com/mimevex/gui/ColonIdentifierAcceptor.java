/*
 * Accepts a character as part of an identifier when it is a colon or a character the library's
 * Java identifier acceptor accepts.
 */
package com.mimevex.gui;

import org.netbeans.editor.Acceptor;
import org.netbeans.editor.AcceptorFactory;

final class ColonIdentifierAcceptor implements Acceptor {

    // Implements Acceptor.accept() method
    @Override
    public final boolean accept(char ch) {
        return (ch == ':'
                || AcceptorFactory.JAVA_IDENTIFIER.accept(ch));
    }

}
