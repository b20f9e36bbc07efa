package unnamed;

/** The header facts a table reader needs: the byte order of the file. */
public class HeaderInfo {

    /**
     * False until the header has been read.
     */
    public boolean bigEndian;
}
