package com.mimevex.gui;

import java.io.File;

import javax.swing.Icon;
import javax.swing.JFileChooser;

class ZipAwareFileChooser extends JFileChooser
{
 File dummyFile = new File("dummy");
 final ConnectionDialog owner;
 ZipAwareFileChooser(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public String getDescription(File f)
 {
  if(f.getName().endsWith(".zip"))
   return f.getName();
  else
   return super.getDescription(f);
 }

 //Zip files get the type description of a plain file, not "Compressed Files"
 public String getTypeDescription(File f)
 {
  if(f.getName().endsWith(".zip"))
   return super.getTypeDescription(dummyFile);
  else
   return super.getTypeDescription(f);
 }

 //Zip files get the icon of a plain file
 public Icon getIcon(File f)
 {
  if(f.getName().endsWith(".zip"))
   return super.getIcon(dummyFile);
  else
   return super.getIcon(f);
 }

 //Zip files are not traversable so that they can be selected themselves
 public boolean isTraversable(File f)
 {
  if(f.getName().endsWith(".zip"))
   return false;
  else
   return super.isTraversable(f);
 }
}
