// Stands in for rosuh FilePicker's FileType: a kind of file the picker recognises by name, with its label and icon.
package me.rosuh.filepicker.filetype;

public interface FileType {

    /**
     * Whether the file with this name or path is of this type.
     */
    boolean verify(String fileName);

    String getFileType();

    int getFileIconResId();
}
