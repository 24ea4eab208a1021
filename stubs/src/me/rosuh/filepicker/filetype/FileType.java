// Stands in for rosuh FilePicker FileType: a kind of file known by its name, with a label and icon.
package me.rosuh.filepicker.filetype;

public interface FileType {

    /**
     * Whether the file with this name or path is of this type.
     */
    boolean verify(String fileName);

    String getFileType();

    int getFileIconResId();
}
