package galroto;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;

public class FrameWork
{
    // Reads the expiry timestamp stored in samp.ser under the web root and
    // returns true while that moment has not yet passed.
    public boolean getVal(HttpServletRequest req)
    {
        String retVal = "";
        boolean status = false;
        try
        {
            String pathName = req.getRealPath("/");
            FileInputStream fis = new FileInputStream(pathName+"samp.ser");
            ObjectInputStream oin = new ObjectInputStream(fis);
            retVal=(String)oin.readObject();
            // Text must be in the form yyyy-mm-dd hh:mm:ss[.fffffffff], or valueOf throws and the
            // method returns false.
            java.sql.Timestamp hiredDate=java.sql.Timestamp.valueOf(retVal);
            java.sql.Timestamp currentDate = new java.sql.Timestamp(System.currentTimeMillis());
            // An expiry equal to the current moment still counts as valid.
            if(!hiredDate.before(currentDate))
                status = true;
            else
                status = false;
        }
        catch(Exception e2)
        {
        }
    
        // A missing file, a non-String object or an unparsable date all leave this false.
        return status;

    }
}
