/*
 * Static file-system helpers: closers that accept null and print and swallow IOException, stream
 * and channel copies, path building, recursive and age-based deletion, and directory size
 * measurement. Each tree deletion walks the tree with an explicit stack and collects the entries
 * in a second list, so every child is deleted before the directory that holds it. getFileSizes and
 * buildFileTree list a tree one level at a time down to a depth and give the deepest listed level
 * full sizes from computeSize. They then sum sizes upward from a map of sizes already computed.
 * deleteExpiredFile reads access times through the nested StatUtils.
 */
package app.io;

import a20.FileNode;

import android.annotation.TargetApi;
import android.net.LocalSocket;
import android.system.ErrnoException;
import android.system.Os;

import androidx.annotation.RequiresApi;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.net.Socket;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.PatternSyntaxException;

public class FileUtils {

    /**
     * This is only the forward slash. containsPathSeparator checks for the backslash on its own,
     * while parentPath splits on this value alone.
     */
    public static final String SEPARATOR = "/";

    /**
     * Each close helper accepts null and prints instead of rethrowing, so it can sit in a finally
     * block without hiding an earlier exception.
     */
    public static void closeSocket(final Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void closeOutputStream(final OutputStream output) {
        if (output != null) {
            try {
                output.close();
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
    }


    public static void closeLocalSocket(LocalSocket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    public static void closeReader(Reader reader) {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void copyStreamToFile(final InputStream inputStream, final String outputFile) {
        InputStream in = null;
        FileOutputStream out = null;

        try {
            in = new BufferedInputStream(inputStream);
            out = new FileOutputStream(outputFile);
            // Data is copied in chunks of 10 * 1024 = 10240 bytes, and each chunk is flushed as
            // soon as it is written.
            final byte[] buffer = new byte[1024 * 10];
            int offset = in.read(buffer, 0, buffer.length);
            while (offset != -1) {
                out.write(buffer, 0, offset);
                out.flush();
                offset = in.read(buffer, 0, buffer.length);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            closeOutputStream(out);
            closeInputStream(in);
            closeInputStream(inputStream);
        }
    }


    public static void copyFile(File source, File target) {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        try {
            // A missing parent directory makes createNewFile throw, and the catch below only
            // prints the exception.
            if (!target.exists()) {
                target.createNewFile();
            }
            inStream = new FileInputStream(source);
            outStream = new FileOutputStream(target);
            inChannel = inStream.getChannel();
            outChannel = outStream.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing a FileInputStream or FileOutputStream also closes its channel, so the
            // closeChannel calls that follow find the channels already closed.
            closeOutputStream(outStream);
            closeInputStream(inStream);
            closeChannel(inChannel);
            closeChannel(outChannel);
        }
    }

    public static void closeInputStream(final InputStream input) {
        if (input != null) {
            try {
                input.close();
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 依次拼接路径片段，parent 为空时以第一个片段为起点
     */
    public static File buildFile(File parent, final String... paths) {
        // Each segment is resolved against the result so far; for example, buildFile(null, "a",
        // "b") gives a, then a/b. With no segments, the given parent is returned, which may be
        // null.
        for (final String path : paths) {
            if (parent == null) {
                parent = new File(path);
            } else {
                parent = new File(parent, path);
            }
        }
        return parent;
    }

    public static boolean deleteIfExists(final File file) {
        boolean deleted = true;
        // A null file or a file that is already absent counts as deleted, and the method returns
        // true.
        if (file != null && file.exists()) {
            deleted = file.delete();
        }
        return deleted;
    }

    public static boolean deleteRecursively(final File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        } else if (file.isDirectory()) {
            final File[] files = file.listFiles();
            // A null listing means the entry is not a directory or could not be read. In that case
            // the directory is deleted as it is, which fails if it still has entries.
            if (files == null || files.length == 0) {
                return file.delete();
            }
            for (int i = 0; i < files.length; i++) {
                final boolean flag = deleteRecursively(files[i]);
                // The first child that fails to delete stops the walk, leaving later siblings and
                // this directory in place.
                if (!flag) {
                    return false;
                }
            }
            return file.delete();
        }
        // Reached only for entries that exist but are neither a file nor a directory; they are
        // left alone and reported as success.
        return true;
    }

    @TargetApi(9)
    public static long computeSize(final File path) {
        long length = 0;
        try {
            // A null path throws inside the try block, and the catch makes the method return 0.
            if (!path.exists()) {
                return 0L;
            }
            if (!path.isDirectory()) {
                return path.length();
            }
            // A breadth-first queue: remove(0) takes the oldest queued directory, whose file
            // lengths are added and whose subdirectories are queued. The lengths of the
            // directories themselves are never counted.
            final List<File> dirs = new LinkedList<>();
            dirs.add(path);
            while (!dirs.isEmpty()) {
                final File dir = dirs.remove(0);
                final File[] files = dir.listFiles();
                if (files == null) {
                    continue;
                }
                for (final File child : files) {
                    if (!child.isDirectory()) {
                        length += child.length();
                    } else {
                        dirs.add(child);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return length;
    }

    /**
     *
     * @param file  文件/文件夹
     * @param depth 深度
     */
    @TargetApi(9)
    public static Map<File, Long> getFileSizes(File file, int depth) {
        Map<File, Long> result = new LinkedHashMap<>();
        LinkedList<List<File>> dirs = new LinkedList<>();

        List<File> allDirs = new ArrayList<>();
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            allDirs.addAll(Arrays.asList(files));
            // Level 1 is the root's entries. With depth 0 nothing is pushed, and a root that is
            // not a directory lists as null, so in both cases the result is empty.
            if (depth > 0) {
                dirs.push(allDirs);
            }

            // Each pass lists the directories on the top level and pushes their entries as the
            // next level. The loop stops after depth levels or at the first level with no entries.
            // The condition keeps decrementing depth, and its leftover value is what level is
            // compared to below.
            while (depth-- > 1) {
                List<File> parent = dirs.peek();
                if (parent == null) {
                    break;
                }
                List<File> children = new ArrayList<File>();
                for (File child : parent) {
                    if (child.isDirectory()) {
                        File[] sub = child.listFiles();
                        if (sub != null && sub.length > 0) {
                            children.addAll(Arrays.asList(sub));
                        }
                    }
                }
                if (children.isEmpty()) {
                    break;
                }
                dirs.push(children);
            }

            Map<File, Long> tmp = new HashMap<>();
            // level starts at depth's leftover value and drops by one per pop, so only the first
            // list popped, the deepest, takes the computeSize branch. For example, with depth 2,
            // root holds directory a (x of 5 bytes, y of 3 bytes) and file b of 10 bytes. x=5 and
            // y=3 are stored first, then a=8 and b=10.
            int level = depth;
            while (!dirs.isEmpty()) {
                List<File> children = dirs.pop();
                for (File child : children) {
                    long size = 0;
                    if (level == depth) {
                        size = computeSize(child);
                    } else {
                        if (child.isDirectory()) {
                            File[] subFiles = child.listFiles();
                            if (subFiles != null) {
                                for (File subFile : subFiles) {
                                    // Each entry of this directory was stored in tmp when the
                                    // deeper level was popped, because that level holds the
                                    // entries of every directory on this one.
                                    size += tmp.get(subFile);
                                }
                            }
                        } else {
                            size = child.length();
                        }
                    }
                    tmp.put(child, size);
                    result.put(child, size);
                }
                level--;
            }
        }
        return result;
    }

    /**
     *
     * @param file 文件树根节点
     * @param depth 深度
     * @return 构建好的文件树
     */
    @TargetApi(9)
    public static FileNode buildFileTree(File file, int depth) {

        if (!file.isDirectory()) {
            FileNode f = new FileNode(file, false);
            f.setSize(file.length());
            return f;
        }

        FileNode ret = new FileNode(file, true);

        LinkedList<List<FileNode>> dirs = new LinkedList<>();

        ArrayList<FileNode> roots = new ArrayList<>();
        // The first level is the root node itself, so depth counts levels below the root, and the
        // root's size is summed from its entries. With depth 0 nothing is pushed, and setSize is
        // never called on the root.
        roots.add(ret);
        if (depth > 0) {
            dirs.push(roots);
        }

        while (depth-- > 0) {
            List<FileNode> parent = dirs.peek();
            if (parent == null) {
                break;
            }
            List<FileNode> children = new ArrayList<>();
            for (FileNode child : parent) {
                File sub = child.getFile();
                // Only directory nodes get setChildren, with an empty list if the listing is null.
                // Nodes on the deepest listed level get no children, whatever their kind.
                if (sub.isDirectory()) {
                    File[] subFiles = sub.listFiles();

                    List<FileNode> subNodes = new ArrayList<>();
                    if (subFiles != null) {
                        for (File subFile : subFiles) {
                            FileNode node = new FileNode(subFile, subFile.isDirectory());
                            node.setParent(child);
                            subNodes.add(node);
                        }
                    }

                    child.setChildren(subNodes);
                    children.addAll(subNodes);
                }
            }
            // Stopping at an empty level leaves the last non-empty level on top, and that level
            // still gets computeSize sizes. For example, for an empty root, the root itself gets
            // computeSize(root) = 0.
            if (children.isEmpty()) {
                break;
            }
            dirs.push(children);
        }
        Map<File, Long> fileSize = new HashMap<>();
        int level = depth;
        while (!dirs.isEmpty()) {
            List<FileNode> children = dirs.pop();
            for (FileNode f : children) {
                File child = f.getFile();

                long size = 0;
                if (level == depth) {
                    size = computeSize(child);
                } else {
                    if (child.isDirectory()) {
                        File[] subFiles = child.listFiles();
                        if (subFiles != null) {
                            for (File subFile : subFiles) {
                                size += fileSize.get(subFile);
                            }
                        }
                    } else {
                        size = child.length();
                    }
                }
                f.setSize(size);
                fileSize.put(child, size);
            }
            level--;
        }
        return ret;
    }

    @TargetApi(9)
    public static void deleteAll(List<File> dirs) {
        if (dirs == null || dirs.isEmpty()) {
            return;
        }
        for (File dir : dirs) {
            if (!dir.exists()) {
                continue;
            }

            // stack drives a depth-first walk, and files uses push, which puts each entry in front
            // of those seen before it. Children are visited after their parent, so iterating files
            // deletes every child before its directory.
            LinkedList<File> stack = new LinkedList<>();
            LinkedList<File> files = new LinkedList<>();
            stack.push(dir);

            while (!stack.isEmpty()) {
                File p = stack.pop();
                files.push(p);
                if (p.isDirectory()) {
                    File[] children = p.listFiles();
                    if (children != null && children.length > 0) {
                        for (File c : children) {
                            stack.push(c);
                        }
                    }
                }
            }

            for (File f : files) {
                // Results are ignored; a directory whose contents fail to delete stays in place.
                f.delete();
            }
        }
    }

    @TargetApi(9)
    public static void deleteAllIfOlderThan(List<File> dirs, final long time) {
        if (dirs == null || dirs.isEmpty()) {
            return;
        }
        for (File dir : dirs) {
            if (!dir.exists()) {
                continue;
            }

            LinkedList<File> stack = new LinkedList<>();
            LinkedList<File> files = new LinkedList<>();
            stack.push(dir);

            while (!stack.isEmpty()) {
                File p = stack.pop();
                files.push(p);
                if (p.isDirectory()) {
                    File[] children = p.listFiles();
                    if (children != null && children.length > 0) {
                        for (File c : children) {
                            stack.push(c);
                        }
                    }
                }
            }

            for (File f : files) {
                // Entries follow the same child-before-parent order. A directory is removed only
                // if it has become empty and is itself old enough, so a single newer file keeps
                // all of its ancestors.
                deleteIfOlderThan(f, time);
            }
        }
    }

    /**
     * 删除与给定文件同目录下、文件名匹配其名称模式的所有文件
     */
    @TargetApi(9)
    public static void deleteMatching(List<File> filter) {
        if (filter == null || filter.isEmpty()) {
            return;
        }
        for (File f : filter) {
            File parent = f.getParentFile();
            // A name with no directory part has no parent and is skipped.
            if (parent == null) {
                continue;
            }
            // The given file's name is the pattern, tried first as a regex and then through
            // NameMatcher.matches. For example, the name trace_.* matches trace_1 and trace_old,
            // and a.txt also matches axtxt because the regex dot matches any character. Matches
            // are removed with deleteRecursively, so a matching directory goes together with its
            // contents.
            final String pattern = f.getName();
            File[] files = parent.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    String name = pathname.getName();
                    try {
                        if (name.matches(pattern)) {
                            return true;
                        }
                    } catch (PatternSyntaxException e) {
                        // Not a valid regex; NameMatcher alone decides.
                    }
                    return NameMatcher.matches(name, pattern);
                }
            });
            if (files != null && files.length > 0) {
                for (File match : files) {
                    deleteRecursively(match);
                }
            }
        }
    }

    public static boolean containsPathSeparator(String path) {
        return path.contains(SEPARATOR) || path.contains("\\");
    }

    public static void deleteIfOlderThan(File file, long time) {
        long lastModified = file.lastModified();
        // File.lastModified returns 0 for a missing file or on an I/O error, so such files are
        // left alone.
        if (lastModified <= 0) {
            return;
        }
        long now = System.currentTimeMillis();

        // A timestamp in the future gives a negative age, so that file is kept. For example, a
        // time of 7 days deletes a file last modified 8 days ago.
        if ((now - lastModified) >= time) {
            file.delete();
        }
    }

    public static void deleteFile(String zipPath) {
        File file = new File(zipPath);
        if(file.exists()){
            file.delete();
        }
    }

    public static void closeChannel(FileChannel channel) {
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void closeRandomAccessFile(RandomAccessFile file) {
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public static String parentPath(String path) {
        // path must contain a slash: "a/b/c" gives "a/b" and "/x" gives an empty string. With no
        // slash, lastIndexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        int index = path.lastIndexOf(FileUtils.SEPARATOR);
        return path.substring(0, index);
    }

    /**
     * 取修改时间与访问时间中较晚者，与当前时间相差不小于 maxAge 且不超过三年时删除
     */
    public static void deleteExpiredFile(final File file, final long maxAge) {
        final long fileTimeStamp = file.lastModified();
        if (fileTimeStamp <= 0) {
            return;
        }
        final long now = System.currentTimeMillis();
        final String path = file.getAbsolutePath();
        // st_atime is in seconds, so it is scaled to milliseconds. The failure value -1 becomes
        // -1000, which falls back to the modification time.
        final long accessTime = StatUtils.accessTime(path) * 1000;
        final long candidateTime = accessTime <= 0 ? fileTimeStamp : accessTime;
        // Takes the later of the two times, and Math.abs also counts a timestamp in the future by
        // its distance from now.
        final long delta = Math.abs(now - Math.max(fileTimeStamp, candidateTime));
        // The upper bound is 3 * 365 = 1095 days. For example, with a maxAge of 7 days, a file
        // modified 10 days ago but read 2 days ago has a delta of 2 days and stays.
        if (delta >= maxAge && delta <= TimeUnit.DAYS.toMillis(3 * 365)) {
            file.delete();
        }
    }

    @TargetApi(9)
    public static void deleteExpiredFiles(final List<File> dirs, final long maxAge) {
        if (dirs == null || dirs.isEmpty()) {
            return;
        }
        for (final File dir : dirs) {
            if (!dir.exists()) {
                continue;
            }

            final LinkedList<File> stack = new LinkedList<>();
            final LinkedList<File> files = new LinkedList<>();
            stack.push(dir);

            while (!stack.isEmpty()) {
                final File p = stack.pop();
                files.push(p);
                if (p.isDirectory()) {
                    final File[] children = p.listFiles();
                    if (children != null && children.length > 0) {
                        for (final File c : children) {
                            stack.push(c);
                        }
                    }
                }
            }

            for (final File f : files) {
                deleteExpiredFile(f, maxAge);
            }
        }
    }

    @RequiresApi(api = 21)
    public static class StatUtils {
        /**
         * 返回文件最后访问时间（秒），失败时返回 -1
         */
        public static long accessTime(final String path) {
            try {
                // Os.stat needs API 21, as the RequiresApi annotation declares. Any
                // ErrnoException, such as one for a missing path, returns -1.
                return Os.stat(path).st_atime;
            } catch (final ErrnoException e) {
                return -1;
            }
        }
    }
}
