#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin) before compiling.

Maven puts no AAR on a class path, and Debian's aapt v1 rejects some of the AARs' resource syntax.
This script copies every AAR's classes into target/classes (test-only AARs into
target/test-classes), rewrites each AAR's res for aapt v1, and links the app's and the libraries'
resources into R sources (target/generated-sources/r) and target/app.ap_, which Robolectric loads.
Usage: android.py TARGET_DIR FRAMEWORK_RES_APK
"""
import io
import os
import re
import subprocess
import sys
import zipfile
from xml.dom import minidom

target, framework = sys.argv[1:3]
project = os.path.dirname(os.path.abspath(target))


def aars(listing):
    with open(os.path.join(target, listing)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p.endswith('.aar')]


def unpack_classes(aar, dest):
    for name in aar.namelist():
        if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
            with zipfile.ZipFile(io.BytesIO(aar.read(name))) as jar:
                jar.extractall(dest, [e for e in jar.namelist() if not e.startswith('META-INF/')])


def move_out_inline_attrs(path):
    """Moves each <aapt:attr> child into a file of its own and names it in the parent's attribute."""
    doc = minidom.parse(path)
    folder, file_name = os.path.split(path)
    qualifiers = os.path.basename(folder)[len('drawable'):]
    for n, attr in enumerate(doc.getElementsByTagName('aapt:attr')):
        child = [c for c in attr.childNodes if c.nodeType == c.ELEMENT_NODE][0]
        kind = 'animator' if child.tagName in ('objectAnimator', 'set', 'animator') else 'drawable'
        name = '%s_inline_%d' % (file_name[:-4], n)
        child.setAttribute('xmlns:android', 'http://schemas.android.com/apk/res/android')
        os.makedirs(os.path.join(os.path.dirname(folder), kind + qualifiers), exist_ok=True)
        with open(os.path.join(os.path.dirname(folder), kind + qualifiers, name + '.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + child.toxml())
        attr.parentNode.setAttribute(attr.getAttribute('name'), '@%s/%s' % (kind, name))
        attr.parentNode.removeChild(attr)
    with open(path, 'w') as f:
        f.write(doc.toxml())


def rewrite_for_aapt1(res):
    for folder, _, files in os.walk(res):
        values = os.path.basename(folder).startswith('values')
        for file_name in files:
            if not file_name.endswith('.xml'):
                continue
            path = os.path.join(folder, file_name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if values:
                text = re.sub(r'<id(\s+name=)', r'<item type="id"\1', text).replace('</id>', '</item>')
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r'<attr \1', text)
                text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)
            if 'aapt:attr' in text:
                move_out_inline_attrs(path)


main = aars('aar-main.txt')
resource_dirs = [os.path.join(project, 'src', 'main', 'res')]
packages = []
for path in main + [a for a in aars('aar-test.txt') if a not in main]:
    with zipfile.ZipFile(path) as aar:
        unpack_classes(aar, os.path.join(target, 'classes' if path in main else 'test-classes'))
        res = [e for e in aar.namelist() if e.startswith('res/') and not e.endswith('/')]
        if path not in main or not res:
            continue
        out = os.path.join(target, 'aar', os.path.basename(path)[:-4])
        aar.extractall(out, res)
        manifest = aar.read('AndroidManifest.xml').decode('utf-8')
    rewrite_for_aapt1(os.path.join(out, 'res'))
    resource_dirs.append(os.path.join(out, 'res'))
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(gen, exist_ok=True)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(project, 'src', 'main', 'AndroidManifest.xml'),
           '-I', framework, '-J', gen, '-F', os.path.join(target, 'app.ap_'),
           '--extra-packages', ':'.join(sorted(set(packages)))]
for folder in resource_dirs:
    command += ['-S', folder]
sys.exit(subprocess.call(command))
