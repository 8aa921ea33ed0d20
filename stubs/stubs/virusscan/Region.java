// Stand-in for the cloud virus-scan SDK the app was built with (its classes are known here only
// under obfuscated names, so this stand-in has its own names). The server region a client would talk to.
package stubs.virusscan;

public enum Region {
    INTL
}
