/*
 * Tells the file picker that a path is a document when the text after its last dot, lowercased, is
 * pdf, ppt, pptx, doc, docx, xls or xlsx, and labels matches "Excel".
 */
package com.fenrelin.bazi.custom;

import com.fenrelin.bazi.R;

import me.rosuh.filepicker.filetype.FileType;

public class CustomFileType implements FileType {

    @Override
    public boolean verify(String dir) {
        // A path with no dot is rejected. "a/b.DOCX" gives "docx" and passes, while "a.b/file"
        // gives "b/file" and fails.
        if (dir.contains(".")) {
            String fileType = dir.substring(dir.lastIndexOf(".") + 1).toLowerCase();
            if ("pdf".equals(fileType) || "ppt".equals(fileType) || "pptx".equals(fileType)
                    || "doc".equals(fileType) || "docx".equals(fileType)
                    || "xls".equals(fileType) || "xlsx".equals(fileType))
                return true;
        }
        return false;
    }

    @Override
    public String getFileType() {
        return "Excel";
    }

    @Override
    public int getFileIconResId() {
        return R.drawable.ic_unknown_file_picker;
    }
}
