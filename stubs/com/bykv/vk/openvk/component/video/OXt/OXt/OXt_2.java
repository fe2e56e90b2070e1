/* Stand-in for the Pangle SDK's media data source (no registry here serves it). */
package com.bykv.vk.openvk.component.video.OXt.OXt;

import android.content.Context;
import android.media.MediaDataSource;
import com.bykv.vk.openvk.component.video.api.lFD.lFD;
import java.io.IOException;
import java.io.RandomAccessFile;

/** Reads a source's file for MediaPlayer. */
public class OXt_2 extends MediaDataSource {
    private final RandomAccessFile file;

    private OXt_2(RandomAccessFile file) { this.file = file; }

    public static OXt_2 OXt(Context context, lFD source) {
        try {
            return new OXt_2(new RandomAccessFile(source.OXt(), "r"));
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot open " + source.OXt(), e);
        }
    }

    @Override
    public synchronized int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        if (position >= file.length()) return -1;
        file.seek(position);
        return file.read(buffer, offset, size);
    }

    @Override
    public synchronized long getSize() throws IOException { return file.length(); }

    @Override
    public synchronized void close() throws IOException { file.close(); }
}
