/*
 * Checks that FrameWork.getVal returns false when samp.ser is absent or holds a timestamp string,
 * an unparseable string or a Long, using a stub request that points at a temporary folder.
 */
package galroto;

import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import javax.servlet.http.HttpServletRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FrameWorkTest
{
    @Rule
    public TemporaryFolder root = new TemporaryFolder();

    private boolean getVal(Object stored) throws Exception
    {
        // With null no file is written, so getVal sees an empty folder.
        if (stored != null)
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(root.getRoot(), "samp.ser"))))
            {
                out.writeObject(stored);
            }
        String path = root.getRoot().getPath() + File.separator;
        // The handler returns the folder path, ending in a separator, for every method called.
        HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> path);
        return new FrameWork().getVal(req);
    }

    @Test
    public void refusesWithoutValidExpiry() throws Exception
    {
        assertFalse(getVal(null));
        assertFalse(getVal("2019-03-01 08:30:00"));
        assertFalse(getVal("not a date"));
        assertFalse(getVal(Long.valueOf(1)));
    }
}
