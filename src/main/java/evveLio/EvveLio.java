/*
 * Concatenates files byte for byte into one output file, in list order; main gathers one
 * directory's .sql scripts and merges them into merged.sql there.
 */
package evveLio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvveLio {
	
	public void combineFiles(List<File> files, String saveFileName) throws IOException{  
	File mFile = new File(saveFileName);  
	// An existing output file is deleted and recreated, so no bytes from an earlier run remain.
	if(!mFile.exists())  
		mFile.createNewFile();  
	else {  
		mFile.delete();  
		mFile.createNewFile();  
	}  
	try (FileChannel mFileChannel = new FileOutputStream(mFile).getChannel()) {        
	for (File file : files) {        
		try (FileChannel inFileChannel = new FileInputStream(file).getChannel()) {  
		// Each transfer writes at the output channel's advancing position, so every file follows
		// the one before it.
		inFileChannel.transferTo(0, inFileChannel.size(), mFileChannel);  
		}  
		}  
	}  
} 	
	public static void main(String [] args){  
	    EvveLio fc = new EvveLio();  
	    File file = new File("D:\\acmecorp\\example\\funeralProject\\db\\ddl");  
	    List<File> files = new ArrayList<File>();  
	    // collect every .sql script except the combined output itself
	    for (File tmpFile : file.listFiles()) {  
	        if(tmpFile.getName().endsWith(".sql") && !tmpFile.getName().equals("merged.sql")){  
	            files.add(tmpFile);  
	        }  
	    }  
	    try {  
	        // Prints the chosen scripts in listFiles order, which is also the merge order.
	        System.out.println(Arrays.toString(files.toArray()));  
	        fc.combineFiles(files, "D:\\acmecorp\\example\\funeralProject\\db\\ddl\\merged.sql");  
	    } catch (IOException e) {  
	        e.printStackTrace();  
	}  
}

}
