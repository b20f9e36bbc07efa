/*
 * Declares a key-index lookup from a string and start position, plus a download-model check.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public interface IdentityChecker {
    int lookupKeyIndex(String str, int startIndex);

    boolean validateModel(FileDownloadModel fileDownloadModel);
}
